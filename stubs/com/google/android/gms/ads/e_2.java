/*
 * Stand-in for the Google Mobile Ads SDK: its ad size under the SDK's other name, read as e_2.g.
 */
package com.google.android.gms.ads;

public class e_2 extends AdSize {
}
