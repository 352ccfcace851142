/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: the result of an SDK
 * command.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
