package com.pribenix.weather.ui.dialog;

import com.mitarel.weallibrary.app.IDialogActionListener;
import com.mitarel.weallibrary.app.RewardListener;

/**
 * The rewards library's red-envelope dialog for the weather pages: opening the envelope asks the
 * listener to double the points (a rewarded video); closing it does nothing more.
 */
public class RedEnvelopeDialog extends com.mitarel.weallibrary.mvp.ui.dialog.RedEnvelopeDialog {

    public RedEnvelopeDialog() {
    }

    /**
     * listener must not be null: confirm() calls it without a check. The empty constructor sets up
     * no actions here.
     */
    public RedEnvelopeDialog(RewardListener listener) {
        super(new IDialogActionListener() {
            @Override
            public void confirm() {
                listener.doublePoints();
            }

            @Override
            public void dismiss() {
            }
        });
    }
}
