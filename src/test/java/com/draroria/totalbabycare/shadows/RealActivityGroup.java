package com.draroria.totalbabycare.shadows;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Host set-up: replaces Robolectric's fake shadow of ActivityGroup so that the framework's real code runs. */
@Implements(android.app.ActivityGroup.class)
public class RealActivityGroup extends ShadowActivity {
}
