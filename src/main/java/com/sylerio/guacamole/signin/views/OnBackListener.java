/*
 * Lets a fragment consume a back press; returning true stops the activity's default handling.
 */
package com.sylerio.guacamole.signin.views;

interface OnBackListener {
    boolean onBackPressed();
}
