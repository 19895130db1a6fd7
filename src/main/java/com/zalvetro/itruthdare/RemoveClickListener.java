/*
 * Confirms a removal from the customization list. It logs an analytics event, removes the item at
 * the tapped view's position tag from pane.questions, deletes that item by id through the pane's
 * customizeDao, and refreshes the list.
 */
package com.zalvetro.itruthdare;

import android.content.DialogInterface;
import android.view.View;

import com.zalvetro.itruthdare.dao.model.Customization;
import com.umeng.analytics.MobclickAgent;

class RemoveClickListener implements DialogInterface.OnClickListener {
    final CustomizationAdapter adapter;
    final View view;

    RemoveClickListener(CustomizationAdapter paramCustomizationAdapter, View paramView) {
        this.adapter = paramCustomizationAdapter;
        this.view = paramView;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        MobclickAgent.onEvent(this.adapter.pane.getActivity(), "del.custom.ques");
        Customization localCustomization = (Customization) this.adapter.pane.questions.remove(((Integer) this.view.getTag()).intValue());
        if (localCustomization != null)
            this.adapter.pane.customizeDao.del(localCustomization.getId());
        // The refresh rebinds the rows so their position tags match the shortened list.
        this.adapter.notifyDataSetChanged();
    }
}
