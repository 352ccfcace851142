package com.mitarel.weallibrary.mvp.model.entity;

/**
 * 现金提现检测 (points.cash.check): the same answer as WithdrawCheck, for the cash tiers.
 */
public class CashCheckEntity extends WithdrawCheck {
}
