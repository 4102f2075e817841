package com.draroria.totalbabycare.shadows;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Host set-up: replaces Robolectric's fake shadow of TabHost so that the framework's real code runs. */
@Implements(android.widget.TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
