/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the
 * reward a watched video earned.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
