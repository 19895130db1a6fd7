/*
 * Negative-button handler for the remove-topic dialog. It does nothing, so pressing it dismisses
 * the dialog without deleting anything.
 */
package com.zalvetro.itruthdare;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
  final CustomizationAdapter adapter;

  CancelClickListener(CustomizationAdapter paramCustomizationAdapter)
  {
    this.adapter = paramCustomizationAdapter;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
