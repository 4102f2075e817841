package com.draroria.totalbabycare.shadows;

import org.robolectric.annotation.Implements;

/** Host set-up: replaces Robolectric's fake shadow of TabActivity so that the framework's real code runs. */
@Implements(android.app.TabActivity.class)
public class RealTabActivity extends RealActivityGroup {
}
