/*
 * Timer callback that adds one to the stored "can hide" count, saves it, and asks its scheduler
 * for the next step. While the GUI is gone it stops without rescheduling, so counting halts until
 * checkAndStartNextRecord is called again.
 */
package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.common.AppUtils;

import java.util.TimerTask;

class HideCountTask extends TimerTask {
	final HideCountScheduler owner;

	HideCountTask(HideCountScheduler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(!AppUtils.isGuiAlive())
			return;

		Settings.I().setCanHideCount(Settings.I().getCanHideCount() + 1);
		Settings.I().persist(AppUtils.getApp(), 
				Settings.CAN_HIDE_COUNT, Settings.I().getCanHideCount());

		owner.checkAndStartNextRecord();
	}
}
