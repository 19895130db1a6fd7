/*
 * Runs named statements through SqlMapper with map parameters and checks how rows become beans and
 * how bad calls fail. Each test first starts the main screen through custom(), so the database is
 * there.
 */
package com.zalvetro.itruthdare;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.dao.model.Customization;
import com.zalvetro.itruthdare.dao.model.HidenQuestion;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** The app's SQL mapper on the custom database that the splash copied. */
public class SqlMapperTest extends AppTest {

	SqlMapper custom() throws Exception {
		startMain();
		return new SqlMapper(main, "custom");
	}

	/**
	 * Builds a full parameter map for one customization row, with every integer column set to 1
	 * and the three text columns null, so each statement finds every name it binds.
	 */
	static Map<String, Object> customization(String content, long addtime) {
		Map<String, Object> p = new HashMap<String, Object>();
		for (String column : new String[] { "rate", "style", "gender", "sexual", "remove", "removetime", "age" })
			p.put(column, 1);
		p.put("content", content);
		p.put("addtime", addtime);
		p.put("lucky", null);
		p.put("maletxt", null);
		p.put("femaletxt", null);
		return p;
	}

	@Test
	public void valuesAreBoundSoQuotesAndSqlTextAreStoredLiterally() throws Exception {
		SqlMapper db = custom();
		// The content mixes a quote, something that looks like a named parameter, and SQL text; it
		// must come back unchanged, with both rows still in the table.
		String content = "it's :age'); DELETE FROM customization; --";
		db.execute("customization.addfirst", customization(content, 5));
		db.execute("customization.add", customization("第二个", 6));
		List<?> all = db.executeForBeanList("customization.selectall", null, Customization.class);
		assertEquals(2, all.size());
		assertEquals(content, ((Customization) all.get(0)).getContent());
	}

	@Test
	public void aRowBecomesABeanByItsColumnNamesAndIntegerTakesTheFirstColumn() throws Exception {
		SqlMapper db = custom();
		// With Integer as the bean type, the first column of the count row is taken, and it is 0
		// on an empty table.
		assertEquals(0, db.executeForBean("customization.count", null, Integer.class));
		db.execute("customization.addfirst", customization("唱一首歌", 1234567890123L));
		assertEquals(1, db.executeForBean("customization.count", null, Integer.class));
		Map<String, Object> id = new HashMap<String, Object>();
		// The first row's id is expected to be 100000; the next id has no row, so executeForBean
		// gives null.
		id.put("id", 100000);
		Customization row = (Customization) db.executeForBean("customization.selectById", id, Customization.class);
		assertEquals("唱一首歌", row.getContent());
		assertEquals(1234567890123L, row.getAddtime());
		assertNull(row.getLucky());
		id.put("id", 100001);
		assertNull(db.executeForBean("customization.selectById", id, Customization.class));

		Map<String, Object> hide = new HashMap<String, Object>();
		hide.put("questionid", 7);
		hide.put("hidetime", 99L);
		db.execute("hide.insert", hide);
		// hide.getbyQuesId reads questionid from the same map that was used for the insert.
		HidenQuestion hidden = (HidenQuestion) db.executeForBean("hide.getbyQuesId", hide, HidenQuestion.class);
		assertEquals(7, hidden.getQuestionid());
		assertEquals(99L, hidden.getHidetime());
	}

	@Test
	public void anUnknownStatementOrAMissingValueFails() throws Exception {
		SqlMapper db = custom();
		try {
			db.executeForBeanList("customization.nosuch", null, Customization.class);
			fail("unknown statement ran");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// customization.del needs an :id, so an empty map must throw IllegalArgumentException,
			// just as an unknown statement name does.
			db.execute("customization.del", new HashMap<String, Object>());
			fail("statement ran without its :id");
		} catch (IllegalArgumentException expected) {
		}
	}
}
