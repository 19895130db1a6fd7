/*
 * Lazily created singleton that supplies the next question from a pool built from the main and
 * custom databases. refreshQuestions rebuilds the list, the pool and the history bound when
 * cacheStale is set or no list exists yet. newQuestion refreshes, draws from the pool while
 * skipping recently played questions, re-reads the drawn row by id from the database it came from,
 * and adds it to history. init must supply both mappers before the first draw.
 */
package com.zalvetro.itruthdare.dao;

import android.util.Log;

import com.zalvetro.itruthdare.common.SqlMapper;
import com.zalvetro.itruthdare.common.RandomUtil;
import com.zalvetro.itruthdare.dao.model.Customization;
import com.zalvetro.itruthdare.dao.model.Question;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionManager extends QuestionRepo {

	
	private static QuestionManager instance;
	private SqlMapper customDatabase;
	protected boolean onlyUsingCustom = true;
	
	protected QuestionManager() {
	}

	public static synchronized QuestionManager I() {
		if (instance == null) {
			instance = new QuestionManager();
		}
		return instance;
	}
	@Override
	protected synchronized void refreshQuestions() {
		// 检查是否需要根据年龄、或是否涉及成人内容筛选题目
		updateAdultsLevel();
		// 检查是否自己有用自定义的题目，有的话筛选就要在两个数据库进行的
		checkUsingCustomization();
		setLucky(Settings.I().isLuckyMode());
		// 刷题库
		if (questions == null || cacheStale) {
			questions = null;
			// Reseeds the shared generator with the current time on every rebuild.
			RandomUtil.random().setSeed(new Date().getTime());
			List<Question> commonQuestions = null;
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("age", age);
			param.put("rate", getRate());
			
			// The main database is skipped when only custom questions are wanted. Custom questions
			// are always fetched and are not checked against the hidden list.
			if(!onlyUsingCustom){
				commonQuestions = fetchQuestions(DB(), "questions", param, Question.class);
			}
			List<? extends Question> moreQuestions = fetchQuestions(customizeDB(), "customization", param, Customization.class);
			// 重置题库
			questions = new ArrayList<Question>();
			
			if(commonQuestions != null)
				for(Question ques : commonQuestions){
					if(!DatabaseManager.I().isHidden(ques)){
						questions.add(ques);
					}
				}
			if(moreQuestions != null)
				questions.addAll(moreQuestions);
			// 载入候补池和历史
			if ((questions != null) && (questions.size() > 0)) {
				// The pool is reset to the full list. History is then cut from its tail until it
				// is under half the list size, with historyIds kept in step; for example, 10
				// questions and 7 history entries remove 3 and leave 4.
				pool.clear();
				pool.addAll(questions);

				// 保留1/2的数量给 history备份
				while (history.size() > 0 && history.size() >= questions.size() / 2) {
					Question oldest = history.remove(history.size() - 1);
					historyIds.remove(oldest.getId());
				}
			}
			cacheStale = false;
		}
	}
	
	public void checkUsingCustomization(){
		if(onlyUsingCustom == Settings.I().isOnlyUsingCustQuesChk()){
			return;
		}
		cacheStale = true;
		onlyUsingCustom = Settings.I().isOnlyUsingCustQuesChk();
	}
	
	public SqlMapper customizeDB(){
		return customDatabase;
	}
	
	
	public QuestionManager init(SqlMapper database, SqlMapper customDatabase){
		super.init(database);
		this.customDatabase = customDatabase;
		return this;
	}

	@Override
	public Question newQuestion() {
		refreshQuestions();
		// 重置历史位置
		historyIndex = -1;
		int step = 5; // 增加的幅度
		int i = 0;
		int repeat = 0;
		Question question = null;
		while (true) {
			// Gives up after as many failed draws as there are questions, and at once if the list
			// is empty, which returns the placeholder question below.
			if (repeat >= questions.size()) {
				question = null;
				break;
			}
			if (pool.size() <= 1) {
				pool.addAll(questions);
			}
			int index;
			// The first three draws are random. Later draws step through the pool by an odd
			// step.
			if (repeat < 3) {
				// 用随机方式提高历史记录之前的成功率，趋向于随机，不趋向于重复
				index = Math.abs(RandomUtil.random().nextInt(pool.size()));
				index = index % pool.size();
				// The step is chosen on the third random draw: nextInt giving 5 makes 11, and 11 %
				// 8 = 3, so the step is 1, 3, 5 or 7.
				if (repeat + 1 >= 3) {
					// 步长取奇数
					step = RandomUtil.random().nextInt(7); // 0~6
					step = 2 * step + 1; // 1 3 5 7 9 11 13
					step = step % 8; // 1 3 5 7 1 3 5
				}
			} else {
				// Because remove shifts later items left, i + step skips step items past the one
				// just taken, and the % below wraps it by pool size.
				index = i + step; // 按步长后移
			}
			i = index % pool.size();
			question = pool.remove(i);// 取前面的右移
			if (question != null && !isRecentlyPlayed(question)) {
				break;
			}

			++repeat;
		}

		Question result = null;
		if (question != null) {
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("id", question.getId());
			try {
				// Customization is tested first because a Customization is also a Question and
				// would otherwise be read from the main database.
				if(question instanceof Customization){
					result = (Question)customizeDB().executeForBean("customization.selectById", param, Customization.class);
				}
				else if (question instanceof Question){
					result = (Question) DB().executeForBean(
							"questions.findById", param, Question.class);
				}
				
			} catch (Exception e) {
				// On failure result stays null, so addHistory below throws NullPointerException.
				e.printStackTrace();

			}
			addHistory(result);
		} else {
			result = new Question();
			result.setRate(0);
			result.setStyle(0);
			result.setContent("绕你不死，休息一下！");
			Log.e("QuestionsDao", "Not find new question");
		}

		return result;
	}

}
