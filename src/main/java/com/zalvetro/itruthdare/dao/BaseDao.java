/*
 * Holds the SqlMapper passed to init, which returns this for chaining; DB() returns null until
 * init has run.
 */
package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.common.SqlMapper;

public class BaseDao {

	private SqlMapper database;
	
	public SqlMapper DB(){
		return database;
	}
	
	public BaseDao init(SqlMapper database){
		this.database = database;
		
		return this;
	}
}
