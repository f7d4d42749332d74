/*
 * Assembles exam papers and the question lists they yield, on top of a paper DAO, assignment
 * rules, injected RuleDimension beans and the question service. Many paper methods pass straight
 * to the DAO. listQuestionByRule is the core: it reads a paper's assignment rules and splits out
 * category rules. It then matches each rule's values to dimension beans and asks the question
 * service for exactly the required count, failing otherwise. The gathered list is ordered either
 * randomly through RandomComparator, which may also shuffle choice options, or by the paper's
 * attached-question order.
 */
package com.calrenor.pd.elearning.exam.service.paper.impl;

import com.calrenor.pd.elearning.exam.dao.paper.PaperDao;
import com.calrenor.pd.elearning.exam.dao.rule.RuleDimension;
import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.paper.PaperService;
import com.calrenor.pd.elearning.exam.service.question.ChoiceQuestion;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQuery;
import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;
import com.calrenor.pd.elearning.exam.service.question.QuestionService;
import com.calrenor.pd.elearning.exam.service.question.QuestionType;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRule;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleService;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaperServiceImpl implements PaperService {

	@Autowired
	private PaperDao paperDao;
	/**
	 * Every RuleDimension bean Spring finds is injected here; listQuestionByRule uses those whose
	 * ruleName() equals a rule value's name, so a new dimension takes part once it is a bean with
	 * a matching name.
	 */
	@Autowired
	private List<RuleDimension> ruleDimensions;
	@Autowired
	private AssignmentRuleService assignmentRuleService;
	@Autowired
	private QuestionService questionService;

	/**
	 * Reads the paper, passes that same object to addPaper and returns its paperID as it stands
	 * after that call, so whatever ID the DAO leaves on the object is what the caller gets.
	 */
	public String clonePaper(String paperID) {
		Paper paper = paperDao.getPaper(paperID);
		paperDao.addPaper(paper);
		return paper.getPaperID();
	}

	@Override
	public void deletePaper(String[] ids) {
		paperDao.deletePaper(ids);
	}

	@Override
	public void updatePaper(Paper paper) {
		paperDao.updatePaper(paper);
	}
	
	@Override
	public List<Paper> getPaperByExamID(String examID){
		return paperDao.getPaperByExamID(examID);
	}

	@Override
	public Paper getPaper(String id) {
		return paperDao.getPaper(id);
	}
	
	@Override
	public void addPaper(String examID,Paper paper) {
		// The exam ID is set on the passed paper before it is stored, replacing any exam ID it
		// already carried.
		paper.setExamID(examID);
		paperDao.addPaper(paper);
	}

	@Override
	public List<Question> listAttachedQuestion(String paperID, QuestionQuery query) {
		Paper paper = this.getPaper(paperID);
		paper.getPaperType();

		// The result comes from the question service alone, filtered by the given query.
		return questionService.listAttachedQuestion(paperID, query);
	}

	@Override
	public List<Question> listQuestionByRule(String paperID) {

		Paper paper = this.getPaper(paperID);
		return listQuestionByRule(paper);
	}

	@Override
	public List<Question> listQuestionByRule(Paper paper) {
		String paperID = paper.getPaperID();
		List<AssignmentRule> assignmentRuleList = assignmentRuleService.listAssignmentRule(paperID);
		List<Question> questionList;

		if (assignmentRuleList.isEmpty()) {
			//没有设定规则，则自动拼接该试卷绑定所有题目
			QuestionQuery query = new QuestionQuery();
			query.setPageSize(-1);
			questionList= this.listAttachedQuestion(paperID, query);
		}

		else {
			//有规则了，就开始按规则组卷
			questionList = new ArrayList<>(50);

			//先把“分类”规则取出，再取其他组合
			List<AssignmentRule>categoryRuleList = new ArrayList<>();
			// The explicit iterator lets category rules be removed while walking the list; a
			// for-each loop would throw ConcurrentModificationException. Removal changes the list
			// returned by assignmentRuleService, so only non-category rules remain for the loop
			// below. Only the first rule value decides whether a rule counts as a category rule.
			Iterator<AssignmentRule> it = assignmentRuleList.iterator();

			while(it.hasNext()) {
				AssignmentRule assignmentRule = it.next();
				if(assignmentRule.getRuleValueList().get(0).getRuleName().equals("QuestionCategory")) {
					// A category rule with a null or zero question count is dropped without being
					// kept, so it neither draws questions nor splits the other rules.
					if(assignmentRule.getQuestionNum() != null && assignmentRule.getQuestionNum() != 0) {
						categoryRuleList.add(assignmentRule);
					}
					it.remove();
				}
			}

			for (AssignmentRule assignmentRule : assignmentRuleList) {

				List<RuleDimension> ruleDimensionList = new ArrayList<>();
				Map<String, Object> params = new HashMap<>();
				List<AssignmentRuleValue> ruleValueList = assignmentRule.getRuleValueList();
				for (AssignmentRuleValue assignmentRuleValue : ruleValueList) {
					for (RuleDimension ruleDimension : ruleDimensions) {
						if(ruleDimension.ruleName().equals(assignmentRuleValue.getRuleName())){
							ruleDimensionList.add(ruleDimension);
							// Keys are numbered by insertion: the first matched dimension gets
							// value0, the second value1, keeping key N paired with entry N of
							// ruleDimensionList. A rule value whose name matches two dimension
							// beans adds both, each with the same value.
							params.put("value"+params.size(), assignmentRuleValue.getRuleValue());
						}
					}
				}

				if(categoryRuleList.size() > 0) {
					for (AssignmentRule categoryRule : categoryRuleList) {
						// A fresh copy per category, so one category's dimensions never carry into
						// the next while the rule's own dimensions stay first.
						List<RuleDimension> categoryRuleDimensionList = new ArrayList<>();
						categoryRuleDimensionList.addAll(ruleDimensionList);
						List<AssignmentRuleValue> categoryRuleValueList = categoryRule.getRuleValueList();
						for (AssignmentRuleValue categoryRuleValue : categoryRuleValueList) {
							for (RuleDimension ruleDimension : ruleDimensions) {
								if(ruleDimension.ruleName().equals(categoryRuleValue.getRuleName())){
									categoryRuleDimensionList.add(ruleDimension);
									// Category values take the keys after the rule's own values, one
									// per added dimension, so the Nth key still lines up with the Nth
									// dimension. params is shared across categories, so each
									// category overwrites the keys of the one before.
									params.put("value"+(categoryRuleDimensionList.size()-1), categoryRuleValue.getRuleValue());
								}
							}
						}
						//按照paperID,categoryID,difficult,type
						//按试卷里分类阶梯规则查出某难度题目，并截取指定数量
						int questionNum = (assignmentRule.getQuestionNum()*categoryRule.getEachScore())/100;
						// When the paper already has questions counted for it, the draw is limited
						// to questions tied to the paper; otherwise it comes from the general pool
						// without a paper ID.
						Integer count = questionService.countQuestionByPaper(paperID);
						List<Question> listQuestion;
						if(count > 0){
							listQuestion = questionService.listAttachedPaperQuestion(categoryRuleDimensionList, params, questionNum, assignmentRule.getEachScore(), paperID);
						}
						else{
							listQuestion = questionService.listPaperQuestion(categoryRuleDimensionList, params, questionNum, assignmentRule.getEachScore());
						}
						//取出的题目数量不够则抛错
						if (listQuestion.size() != questionNum) {
							throw new IllegalArgumentException("未能根据规则抽取足够多的试题，预期抽取" + questionNum + "道，实际抽取"
									+ listQuestion.size() + "道，paperID=" + paper.getPaperID() + "，ruleID="
									+ assignmentRule.getRuleID());
						}
						questionList.addAll(listQuestion);
					}
				}
				else {
					//按照paperID,categoryID,difficult,type
					//按试卷里不满足分类、分数，得到某难度题目，并截取指定数量
					Integer count = questionService.countQuestionByPaper(paperID);
					List<Question> listQuestion;
					if(count > 0){
						listQuestion = questionService.listAttachedPaperQuestion(ruleDimensionList, params, assignmentRule.getQuestionNum(),assignmentRule.getEachScore(), paperID);
					}
					else{
						listQuestion = questionService.listPaperQuestion(ruleDimensionList, params, assignmentRule.getQuestionNum(), assignmentRule.getEachScore());
					}
					//取出的题目数量不够则抛错
					if (listQuestion.size() != assignmentRule.getQuestionNum()) {
						throw new IllegalArgumentException("未能根据规则抽取足够多的试题，预期抽取" + assignmentRule.getQuestionNum() + "道，实际抽取"
								+ listQuestion.size() + "道，paperID=" + paper.getPaperID() + "，ruleID="
								+ assignmentRule.getRuleID());
					}
					questionList.addAll(listQuestion);
				}
			}
			
		}

		//按照出题方式排序
		if(paper.getQuestionOrderType() != 1){
			this.processQuestionOrder(paper, questionList);
		}
		else{
			QuestionQuery questionQuery = new QuestionQuery();
			questionQuery.setPageSize(-1);
			//按试卷绑定题目的顺序排序，先获取所有绑定题目
			List<Question> attachedQuestionList = questionService.listAttachedQuestion(paperID,questionQuery);
			// Each drawn question gets the 1-based position of its first match in the attached
			// list; for example, attached A,B,C and drawn C,A gives C=3 and A=1, so A sorts first.
			for(int i = 0;i < attachedQuestionList.size();i++){
				for(Question q : questionList){
					if (q.getQuestionID().equals(attachedQuestionList.get(i).getQuestionID())){
						q.setOrderNum(i+1);
						break;
					}
				}
			}
			// Drawn questions still without an order number get 1 and sort alongside the first
			// attached one; without this, Comparator.comparing would meet a null and throw.
			for(Question q : questionList){
				if (q.getOrderNum() == null){
					q.setOrderNum(1);
				}
			}
			// List.sort is stable, so questions sharing an order number keep their drawn order.
			questionList.sort(Comparator.comparing(Question::getOrderNum));
		}
		
		return questionList;
	}

	/**
	 * 规则组卷的题目排序处理方法
	 */
	private void processQuestionOrder(Paper paper, List<Question> questionList) {
		// Collections.sort is stable, so with type 3 the choice questions, all at place 0, keep
		// their drawn order among themselves. Other questions fall before or after them by the
		// sign of their random place.
		int orderType = paper.getQuestionOrderType();
		RandomComparator randomComparator = new RandomComparator(orderType);
		Collections.sort(questionList, randomComparator);
	}

	
	/**
	 * 随机比较器，orderType为3或4时同时打乱选择题的选项
	 */
	public static class RandomComparator implements Comparator<Object> {
		/**
		 * One generator serves both the random places and the option shuffles.
		 */
		private Random random = new Random();
		private int orderType;
		/**
		 * Keyed by identity, not equals, so two distinct question objects that compare equal still
		 * draw separate places.
		 */
		private Map<Object, Integer> places = new IdentityHashMap<>();

		public RandomComparator(int orderType) {
			this.orderType = orderType;
		}

		@Override
		public int compare(Object arg0, Object arg1) {
			// Integer.compare rather than subtraction, since places span the full int range and
			// their difference could overflow.
			return Integer.compare(place(arg0), place(arg1));
		}

		// Each object draws its random place once, so every comparison agrees with the others.
		// With type 3 or 4, a choice question's options are shuffled when it draws. Type 3 gives
		// such a question place 0, so only the options move, while type 4 also shuffles it among
		// the questions.
		private int place(Object arg) {
			Integer place = places.get(arg);
			if (place == null) {
				place = random.nextInt();
				if(arg instanceof ChoiceQuestion && (orderType == 3 || orderType == 4)){
					Collections.shuffle(((ChoiceQuestion) arg).getOptionItems(), random);
					if(orderType == 3){
						place = 0;
					}
				}
				places.put(arg, place);
			}
			return place;
		}
	}
	
	@Override
	public List<QuestionQueryBean> listQuestionByPaperID(String paperID){
		// Every QuestionType constant is passed to the DAO.
		return paperDao.listQuestionByPaperID(paperID, QuestionType.values());
	}
	
	@Override
	public List<QuestionQueryBean> listQuestionNumByPaperID(String paperID){
		return paperDao.listQuestionNumByPaperID(paperID, QuestionType.values());
	}

	@Override
	public Integer countPaperQuestionByRule(String paperID) {
		return paperDao.countPaperQuestionByRule(paperID);
	}

	@Override
	public List<String> listQuesCategoryByPaperID(String paperID) {
		return paperDao.listQuesCategoryByPaperID(paperID);
	}

	@Override
	public Integer countQuesNumByPIDANDCID(String paperID, String categoryID) {
		return paperDao.countQuesNumByPIDANDCID(paperID,categoryID);
	}

	@Override
	public Integer countRatioByPIDANDCID(String paperID, String categoryID) {
		return paperDao.countRatioByPIDANDCID(paperID,categoryID);
	}

	@Override
	public Map<String, Integer> countCategoryDifficultNum(String paperID, String categoryID) {
		Map<String,Integer> result = new HashMap<>();
		List<Map<String,Object>> list = paperDao.countCategoryDifficultNum(paperID,categoryID);
		for(Map<String,Object> map : list){
			// Each row becomes one entry keyed by question type followed by difficulty, so type A
			// with difficulty 3 gives key A3, mapped to num parsed as an integer. A later row with
			// the same key overwrites the earlier one, and a missing column or a non-numeric num
			// throws.
			result.put(map.get("questionType").toString()+map.get("difficult").toString(),Integer.valueOf(map.get("num").toString()));
		}
		return result;
	}



}
