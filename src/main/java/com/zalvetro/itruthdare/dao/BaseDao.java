package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.common.LoadingDialog;

public class BaseDao {

	private LoadingDialog database;
	
	/**
	 * Null until init is called. init returns this so calls can be chained.
	 */
	public LoadingDialog DB(){
		return database;
	}
	
	public BaseDao init(LoadingDialog database){
		this.database = database;
		
		return this;
	}
}
