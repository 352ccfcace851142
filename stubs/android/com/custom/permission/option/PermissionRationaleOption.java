/*
 * Stand-in for a permission-request library (com.custom.permission, no Maven package): whether a
 * request first explains the permissions the user turned down before.
 */
package com.custom.permission.option;

public enum PermissionRationaleOption {
    NONE,
    MAIN_DIALOG
}
