/*
 * Provides one shared SweetAlertDialog click listener whose onClick does nothing; ShareActivity
 * registers it on the dialog shown after a delete.
 */
package com.dorvetor.framephoto.ui.screen.share;

import com.dorvetor.framephoto.ui.widgets.cn.pedant.SweetAlert.SweetAlertDialog;

final class SweetAlertConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public static final SweetAlertConfirmListener INSTANCE = new SweetAlertConfirmListener();

    @Override
    public final void onClick(SweetAlertDialog it) { }
}
