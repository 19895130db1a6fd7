/*
 * Reads and writes custom questions through named SqlMapper statements under the customization
 * prefix. add and update copy each Customization property into a map under fixed keys, and these
 * keys must match the parameter names the statements use. selectAll and selectById map rows back
 * into Customization beans.
 */
package com.zalvetro.itruthdare.dao;

import com.zalvetro.itruthdare.dao.model.Customization;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomizationDao extends BaseDao {

	public void add(Customization question){
		
		// The row count picks the insert statement: 0 rows runs customization.addfirst, and any
		// other count runs customization.add.
		Integer count = (Integer) DB().executeForBean("customization.count", null, Integer.class);
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("rate", question.getRate());
		param.put("style", question.getStyle());
		param.put("content", question.getContent());
		param.put("lucky", question.getLucky());
		param.put("gender", question.getGender());
		param.put("sexual", question.getSexual());
		param.put("remove", question.getRemove());
		param.put("addtime", question.getAddtime());
		param.put("removetime", question.getRemovetime());
		param.put("maletxt", question.getMaletxt());
		param.put("femaletxt", question.getFemaletxt());
		param.put("age", question.getAge());
		
		if(count > 0)
			DB().execute("customization.add", param);
		else
			DB().execute("customization.addfirst", param);
	}
	
	/**
	 * del and selectById pass only the id key.
	 */
	public void del(int id){
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("id", id);
		DB().execute("customization.del", param);
	}
	
	@SuppressWarnings("unchecked")
	public List<Customization> selectAll(){
		// The cast is unchecked, and the element type comes from the statement being mapped to
		// Customization.class.
		return (List<Customization>) DB().executeForBeanList("customization.selectall", null, Customization.class);
	}
	
	public Customization selectById(int id){
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("id", id);
		return (Customization)DB().executeForBean("customization.selectById", param, Customization.class);
	}
	
	/**
	 * Uses the same keys as add plus id, which selects the row to overwrite.
	 */
	public void update(Customization question){
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("id", question.getId());
		param.put("rate", question.getRate());
		param.put("style", question.getStyle());
		param.put("content", question.getContent());
		param.put("lucky", question.getLucky());
		param.put("gender", question.getGender());
		param.put("sexual", question.getSexual());
		param.put("remove", question.getRemove());
		param.put("addtime", question.getAddtime());
		param.put("removetime", question.getRemovetime());
		param.put("maletxt", question.getMaletxt());
		param.put("femaletxt", question.getFemaletxt());
		param.put("age", question.getAge());
		
		DB().execute("customization.update", param);
	}
	
	/**
	 * The count comes back as an Integer and is unboxed on return.
	 */
	public int selectCount(){
		return (Integer) DB().executeForBean("customization.count", null, Integer.class);
	}
}
