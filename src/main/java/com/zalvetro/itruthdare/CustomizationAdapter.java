/*
 * Feeds the pane's list of custom topics into a list view and routes taps on each row. The row's
 * content text, edit button and remove button are all tagged with the row position, and onClick
 * reads that tag to find the item in pane.questions. Tapping the content shows its text in the
 * hint view, edit opens the edit pane for the item's id, and remove asks for confirmation before
 * RemoveClickListener deletes the item.
 */
package com.zalvetro.itruthdare;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.itruthdare.dao.model.Customization;

public class CustomizationAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater inflater;
    final CustomizeListPane pane;

    public CustomizationAdapter(CustomizeListPane paramCustomizeListPane, Context paramContext) {
        this.pane = paramCustomizeListPane;
        this.inflater = LayoutInflater.from(paramContext);
    }

    public int getCount() {
        // A null questions list counts as empty, so no rows appear before the list is loaded.
        if (this.pane.questions == null)
            return 0;
        return this.pane.questions.size();
    }

    public Object getItem(int paramInt) {
        return this.pane.questions.get(paramInt);
    }

    public long getItemId(int paramInt) {
        // The id is just the position, so the ids of later items shift when an earlier item is
        // removed.
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Listeners are attached only when a row is inflated; recycled rows keep them, and only
        // their text and tags are refreshed below.
        if (paramView == null) {
            paramView = this.inflater.inflate(R.layout.custom_item, null);
            ((Button) paramView.findViewById(R.id.btnRemove)).setOnClickListener(this);
            ((Button) paramView.findViewById(R.id.btnEdit)).setOnClickListener(this);
            ((TextView) paramView.findViewById(R.id.tvContent)).setOnClickListener(this);
        }
        Customization localCustomization = (Customization) this.pane.questions.get(paramInt);
        TextView localTextView = (TextView) paramView.findViewById(R.id.tvContent);
        localTextView.setText(localCustomization.getContent());
        // Tags are reset on every bind because a recycled row may have shown a different position.
        localTextView.setTag(Integer.valueOf(paramInt));
        ((Button) paramView.findViewById(R.id.btnRemove)).setTag(Integer.valueOf(paramInt));
        ((Button) paramView.findViewById(R.id.btnEdit)).setTag(Integer.valueOf(paramInt));
        return paramView;
    }

    public void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.btnRemove:
                onClickRemove(paramView);
                return;
            case R.id.btnEdit:
                onClickEdit(paramView);
                return;
            case R.id.tvContent:
        }
        // Only the content-text case reaches this call; the other cases return inside the switch.
        onClickContent(paramView);
    }

    public void onClickContent(View paramView) {
        Customization localCustomization = (Customization) this.pane.questions.get(((Integer) paramView.getTag()).intValue());
        if (localCustomization != null)
            this.pane.hintView.setText(localCustomization.getContent());
    }

    public void onClickEdit(View paramView) {
        Customization localCustomization = (Customization) this.pane.questions.get(((Integer) paramView.getTag()).intValue());
        if (localCustomization == null)
            return;
        this.pane.editPane.init(true, localCustomization.getId());
        this.pane.editPane.showPane(this.pane.getActivity());
    }

    public void onClickRemove(View paramView) {
        // Removal waits for the dialog; the tapped view is passed along so the confirm handler can
        // read its position tag.
        new AlertDialog.Builder(this.pane.getActivity()).setIcon(android.R.drawable.ic_dialog_alert).setTitle("i真心话大冒险").setMessage("删除此话题吗？").setPositiveButton("删除", new RemoveClickListener(this, paramView)).setNegativeButton("取消", new CancelClickListener(this)).show();
    }
}
