/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: the result of
 * an SDK command.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CmdMessage implements Serializable {
}
