package com.draroria.totalbabycare.shadows;

import org.robolectric.annotation.Implements;

/** Host set-up: replaces Robolectric's fake shadow of TabHost.TabSpec so that the framework's real code runs. */
@Implements(android.widget.TabHost.TabSpec.class)
public class RealTabSpec {
}
