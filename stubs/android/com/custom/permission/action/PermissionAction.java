/*
 * Stand-in for a permission-request library (com.custom.permission, no Maven package): told which
 * permissions a request ended with.
 */
package com.custom.permission.action;

import java.util.List;

public interface PermissionAction {
    void onAction(List<String> permissions);
}
