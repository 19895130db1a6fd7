/*
 * Wraps Android broadcasts for simple messaging. The static broadcast methods send an intent for
 * an action, optionally with a bundle of extras. startReceivingMessage registers a receiver for
 * one action that forwards matching intents to a listener. The returned receiver keeps the context
 * it was registered with, so stopReceiving must be called on it to unregister.
 */
package com.zalvetro.itruthdare.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

public class SimpleMessage extends BroadcastReceiver{
	
	String action;

	protected BroadcastListener listener;
	
	protected boolean registered = false;
	
	protected int priority = 0;
	
	protected Context context = null;
	
	protected SimpleMessage(){
	}
	
	public static void broadcast(Context context,String action){
		context.sendBroadcast(new Intent(action));
	}

	public static void broadcast(Context context,String action, Bundle bundle){
		Intent intent = new Intent(action);
		intent.putExtras(bundle);
		context.sendBroadcast(intent);
	}

	public static SimpleMessage startReceivingMessage(Context context,String action,BroadcastListener listener){
		SimpleMessage receiver = new SimpleMessage();
		receiver.action = action;
		receiver.context = context;
		receiver.listener = listener;
		IntentFilter filter = new IntentFilter();
		// On this path the receiver is a plain SimpleMessage with priority 0, so the filter keeps
		// its default priority.
		if(receiver.getPriority()!=0)
			filter.setPriority(receiver.getPriority());
		filter.addAction(action);
		context.registerReceiver(receiver, filter);
		receiver.registered = true;
		Log.d("SimpleReceiver", "startReceiving  "+action);
		return receiver;
	}
	
	protected int getPriority(){
		return priority;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Intents with any other action are ignored; with a null listener, the message is dropped
		// after logging.
		if(intent.getAction().equals(this.action)){
			Log.d("SimpleReceiver", "onReceive "+action);
			if(listener!=null) listener.onReceive(context, intent);
		}
	}

	public void stopReceiving(){
		// Repeated calls only log: the flag makes them skip unregistering, and any exception from
		// unregisterReceiver is swallowed.
		if(registered&&context!=null){
			try{
				context.unregisterReceiver(this);
			}catch(Exception ex){}
			this.registered = false;
		}
		Log.d("SimpleReceiver", "stopReceiving "+this.action);
		
	}
	
}
