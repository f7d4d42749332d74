/*
 * Manages an examinee's attempt at a paper: it creates the attempt, serves its questions, saves
 * and submits answers, marks them and updates the examinee's exam state. Each attempt has a
 * database row (ExamineePaper) and a cached ExamPaperCacheObject, linked by a random cache code;
 * the cache holds the question list grouped by type and the answers keyed by question ID. The
 * usual order of calls is openExamPagper, then saveExamineePaper any number of times, then
 * submitExamineePaper. Submitting marks the choice-type answers from the cache, publishes events
 * through the application context and runs the injected state rules. Manual marking, forced
 * submission and recalculation reuse the same marking and state steps.
 */
package com.calrenor.pd.elearning.exam.service.paper.impl;

import com.calrenor.pd.elearning.exam.ExamProperties;
import com.calrenor.pd.elearning.exam.dao.cache.ExamPaperCacheDao;
import com.calrenor.pd.elearning.exam.dao.paper.ExamineePaperDao;
import com.calrenor.pd.elearning.exam.dao.question.QuestionDao;
import com.calrenor.pd.elearning.exam.event.PaperSubmitEvent;
import com.calrenor.pd.elearning.exam.event.QuestionMarkResultEvent;
import com.calrenor.pd.elearning.exam.exception.ExamNotStartedException;
import com.calrenor.pd.elearning.exam.exception.ExamOverException;
import com.calrenor.pd.elearning.exam.exception.ExamineePaperNotFoundException;
import com.calrenor.pd.elearning.exam.exception.MaxExamNumException;
import com.calrenor.pd.elearning.exam.service.cache.ExamPaperCacheObject;
import com.calrenor.pd.elearning.exam.service.certificate.ExamCertificateService;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswer;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.exam.service.mark.ManualMarkService;
import com.calrenor.pd.elearning.exam.service.paper.ExamineeExamStateRule;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaperService;
import com.calrenor.pd.elearning.exam.service.paper.Paper;
import com.calrenor.pd.elearning.exam.service.paper.PaperService;
import com.calrenor.pd.elearning.exam.service.question.MultipleRightAnswer;
import com.calrenor.pd.elearning.exam.service.question.Question;
import com.calrenor.pd.elearning.exam.service.question.QuestionQueryBean;
import com.calrenor.pd.elearning.exam.service.question.QuestionType;
import com.calrenor.pd.elearning.exam.service.question.SingleRightAnswer;
import com.calrenor.pd.elearning.exam.service.question.item.QuestionItem;
import com.calrenor.pd.elearning.exam.service.rule.AssignmentRuleService;
import com.calrenor.pd.elearning.exam.web.model.ExamHistoryQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring service bean; it also implements ApplicationContextAware so it receives the context it
 * needs to publish PaperSubmitEvent and QuestionMarkResultEvent.
 */
@Service
public class ExamineePaperServiceImpl implements ExamineePaperService, ApplicationContextAware {
	@Autowired
	private ExamineePaperDao examineePaperDao;
	@Autowired
	private PaperService paperService;
	@Autowired
	private ExamService examService;

	@Autowired
	private ExamineeService examineeService;

	@Autowired
	private ExamPaperCacheDao examPaperCacheDao;

	@Autowired
	private ExamProperties properties;

	/**
	 * Rules that decide the examinee's exam state after submission; the first rule whose doRule
	 * returns true wins, so the order of this injected list sets their precedence.
	 */
	@Autowired
	private List<ExamineeExamStateRule> examineeExamStateRuleList;

	private ApplicationContext applicationContext;

	/**
	 * The same service, injected as a bean; updateExamineeExamState and recalculation call
	 * hasQuestionType and listQuestionByExamineePID through it rather than directly on this.
	 */
	@Autowired
	private ExamineePaperService examineePaperService;
	@Autowired
	private ManualMarkService manualMarkService;
	
	@Autowired
	private QuestionDao questionDao;
	
	@Autowired
	private ExamCertificateService examCertificateService;
	
	@Autowired
	private AssignmentRuleService assignmentRuleService;

	/**
	 * Creates a new attempt row and its cache entry under a fresh UUID cache code, and returns the
	 * row.
	 */
	@Transactional
	public ExamineePaper generateExamPaper(String examineeID, String paperID) {
		Paper paper = paperService.getPaper(paperID);
		//生成新的缓存CODE
		String cacheCode=UUID.randomUUID().toString();
		ExamPaperCacheObject cacheObject = null;

		Integer paperType = paper.getPaperType();
		// For paper type 1, questions come from one shared fixed-paper cache entry keyed by paper
		// ID, so every examinee of that paper gets the same questions.
		if (1 == paperType) {//1 固定试卷
			cacheObject = examPaperCacheDao.getFixedExamPaper(paper.getPaperID());
			if (cacheObject != null) {
				cacheObject.setExamineeID(examineeID);
			}
		}
		
		if (cacheObject == null) {
			cacheObject = generateExamPaperCache(examineeID, paper, cacheCode);
		}
		// Writes the fixed entry back; if it was just generated, later examinees of this paper
		// reuse it.
		if (1 == paperType) {
			examPaperCacheDao.setFixedExamPaper(paper.getPaperID(), cacheObject);
		}
		ExamineePaper examineePaper = new ExamineePaper();
		examineePaper.setStartDate(new Date());
		examineePaper.setExamineeID(examineeID);
		examineePaper.setPaperID(paperID);
		examineePaper.setCacheCode(cacheCode);
		// The attempt ID is read only after this insert, so the insert must come before the cache
		// object is tagged with it.
		examineePaperDao.addExamineePaper(examineePaper);
		cacheObject.setExamineePaperID(examineePaper.getExamineePaperID());
		// Stores the cache under the new code; later calls find the cache through the row's
		// cacheCode, so both must carry the same code.
		examPaperCacheDao.setExamPaper(cacheCode, cacheObject);

		return examineePaper;
	}

	//新的缓存CODE，提前生成新的CODE用于判断缓存是否一致
	private ExamPaperCacheObject generateExamPaperCache(String examineeID, Paper paper, String cacheCode) {

		// When canOriginalExam is 1, the examinee sits the same questions again: it first tries
		// the examinee's current paper, then the first entry from listExamineePaper with
		// pass=false.
		if (paper.getCanOriginalExam() == 1) {
			ExamineePaper examineePaperNew = examineePaperDao.getExamineePaper(examineeID, paper.getPaperID());//缓存
			List<ExamineePaper> listExamineePaper = examineePaperDao.listExamineePaper(examineeID,
				paper.getPaperID(), false);
			if (examineePaperNew != null) {
				Assert.isTrue(cacheCode.equals(examineePaperNew.getCacheCode())==false,"新的缓存CODE不应该和上个试卷的缓存编码相同");
				ExamPaperCacheObject cacheObject = examPaperCacheDao.getExamPaper(examineePaperNew.getCacheCode());
				cacheObject.setExamineeID(examineeID);
				// Only the answers are cleared; the question list and its order are kept, and
				// generateExamPaper overwrites the attempt ID afterwards.
				cacheObject.getAnswerMap().clear();//重置考试答案
				return cacheObject;
			}
			if(listExamineePaper.size()>0) {
				examineePaperNew = listExamineePaper.get(0);
				Assert.isTrue(cacheCode.equals(examineePaperNew.getCacheCode())==false,"新的缓存CODE不应该和上个试卷的缓存编码相同");
				ExamPaperCacheObject cacheObject = examPaperCacheDao.getExamPaper(examineePaperNew.getCacheCode());
				cacheObject.setExamineeID(examineeID);
				cacheObject.getAnswerMap().clear();//重置考试答案
				return cacheObject;
			}
		}

		// Otherwise, or when no earlier attempt exists, a new question set is drawn by the paper's
		// rules.
		List<Question> questionList = paperService.listQuestionByRule(paper);
		ExamPaperCacheObject cacheObject = new ExamPaperCacheObject(examineeID, paper.getPaperID());
		for (Question question : questionList) {
			cacheObject.addQuestion(question);
		}
		return cacheObject;
	}

	/**
	 * Returns the question before the first answered one; for a paper whose show mode is 2,
	 * finding such a question throws instead of returning it. A null result is returned without
	 * the show-mode check.
	 */
	public Question getPreviousQuestion(String examineePaperID) {
		Question question = getQuestion(examineePaperID, -1);
		if (question != null) {
			ExamineePaper examineePaper = examineePaperDao.getExamineePaperByID(examineePaperID);
			Paper paper = paperService.getPaper(examineePaper.getPaperID());
			if (paper.getShowMode() == 2) {
				throw new UnsupportedOperationException("此试卷为单题不可逆，不能返回上一题：paperID=" + examineePaper.getPaperID());
			}
		}
		return question;
	}

	/**
	 * Step 0 returns the first answered question in list order, or the first question if nothing
	 * has been answered yet.
	 */
	public Question getNextQuestion(String examineePaperID) {
		return getQuestion(examineePaperID, 0);
	}

	/**
	 * Opens an attempt: checks the exam window, then reuses the examinee's current attempt or
	 * creates one, checking the retake limits first. It sets the open date, which
	 * saveExamineePaper requires, and returns the cached paper.
	 */
	@Override
	public ExamPaperCacheObject openExamPagper(String examineeID, String paperID) throws MaxExamNumException {
		//判断考试时间段是否已经结束
		Exam exam = examService.getExamByExamineeID(examineeID);
		Date startDate = exam.getExamStartDate();
		Date endDate = exam.getExamEndDate();
		Examinee examinee = examineeService.getExaminee(examineeID);
		Date date = new Date();
		//未开始
		if (startDate != null && startDate.after(date)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			throw new ExamNotStartedException(exam.getExamID(), "当前考试尚未开始，请稍后再试。" + "开始日期：" + sdf.format(startDate));
		}
		//判断服务器上次试卷
		ExamineePaper examineePaper = examineePaperDao.getExamineePaper(examineeID, paperID);
		
		//若考生的个人考试结束时间不为空(有个人考试结束时间表示修改过考试)，就以个人的考试结束时间为准
		if (examinee != null && examinee.getCorrectEndDate() != null) {
			endDate = examinee.getCorrectEndDate();
		}
		//结束
		if (endDate != null && endDate.before(date)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			throw new ExamOverException(exam.getExamID(), "当前考试已经结束。结束日期：" + sdf.format(endDate));
		}
		String cacheCode;
		//不存在试卷
		if (examineePaper == null) {
			//已经答题次数，用于判断当前考试次数不能超过最大考试次数  先于下面的generateExamPaper执行
			Integer examNum = examineePaperDao.getExamNum(paperID, examineeID);
			Paper paper = paperService.getPaper(paperID);
			//不允许重复考试 判断是否考试通过(如何继续做试卷，刷新页面时，必须要进行处理，防止用户二次进入考试)
			if (paper.isCanRepeatExam() == false && examNum > 0) {
				boolean pass = isPass(examineeID, paperID);
				if (pass) {
					//若通过则抛出异常 不可再参加考试
					throw new MaxExamNumException("当前考试通过后，不允许进行重复考");
				}
			}
			//某些试卷存在最大考试次数
			if (paper.getRepeatExamNum() > 0 && examNum >= paper.getRepeatExamNum()) {
				throw new MaxExamNumException("考试已经到达最大次数：" + paper.getRepeatExamNum());
			}

			examineePaper = generateExamPaper(examineeID, paperID);
			cacheCode = examineePaper.getCacheCode();
		} else {
			//已经存在试卷
			cacheCode = examineePaper.getCacheCode();
		}
		//update open date
		examineePaper.setOpenDate(new Date());
		// Persists the open date that saving uses to measure elapsed time.
		examineePaperDao.updateExamineePaper(examineePaper);
		return examPaperCacheDao.getExamPaper(cacheCode);
	}


	/**
	 * Finds the first answered question in the flattened question list (types in the order of the
	 * question map's values) and returns the one step positions away. Example: questions A, B, C
	 * with only B answered give B for step 0 and A for step -1. If the target index falls outside
	 * the list, or nothing is answered and step is negative, it returns null.
	 */
	private Question getQuestion(String examineePaperID, int step) {
		Question question = null;
		ExamPaperCacheObject cacheObject = getExamPaperCacheObject(examineePaperID);
		Map<String, ExamineeAnswer> answerMap = cacheObject.getAnswerMap();
		Collection<List<Question>> paperQuestionList = cacheObject.getQuestionMap().values();
		List<Question> allQuestionList = new ArrayList<Question>(100);
		for (List<Question> questionList : paperQuestionList) {
			allQuestionList.addAll(questionList);
		}

		// With no answers yet, step 0 returns the first question; if the list is empty it falls
		// through to the loop and returns null.
		if (answerMap.isEmpty() && step >= 0 && allQuestionList.size() > step) {
			//没有答过题，查开始索引为当前索引的试题
			return allQuestionList.get(step);
		}

		int size = allQuestionList.size();
		for (int i = 0; i < size; i++) {
			Question q = allQuestionList.get(i);
			if (!answerMap.containsKey(q.getQuestionID())) {
				continue;
			}
			int index = i + step;
			if (index < 0 || index >= size) {
				break;
			} else {
				question = allQuestionList.get(index);
				break;
			}
		}
		return question;
	}

	@Override
	public Integer getHighScore(String examineeID, String paperID) {
		return examineePaperDao.getHighScore(examineeID, paperID);
	}

	@Override
	public Integer getScore(String examineePaperID) {
		return examineePaperDao.getScore(examineePaperID);
	}

	@Override
	public boolean hasQuestionType(String examineePaperID, QuestionType type) {
		ExamPaperCacheObject examPaper = getExamPaperCacheObject(examineePaperID);
		return examPaper.getQuestionMap().containsKey(type);
	}

	/**
	 * Reads the pass flag stored on the attempt row, which marking sets.
	 */
	@Override
	public boolean isPass(String examineePaperID) {
		ExamineePaper examineePaper = examineePaperDao.getExamineePaperByID(examineePaperID);
		return examineePaper.isPass();
	}

	/**
	 * Passed if the examinee's best score on the paper reaches the paper's pass score; a score
	 * equal to the pass score counts.
	 */
	public boolean isPass(String examineeID, String paperID) {
		Integer highScore = getHighScore(examineeID, paperID);
		Paper paper = paperService.getPaper(paperID);
		return highScore >= paper.getPassScore();
	}

	/**
	 * Looks up the row to find its cache code; an unknown attempt ID throws
	 * ExamineePaperNotFoundException before the cache is read.
	 */
	@Override
	public ExamPaperCacheObject getExamPaperCacheObject(String examineePaperID) {
		ExamineePaper examineePaper = examineePaperDao.getExamineePaperByID(examineePaperID);
		if (examineePaper == null) {
			throw new ExamineePaperNotFoundException("没有此考生试卷：examineePaperID=" + examineePaperID);
		}
		return examPaperCacheDao.getExamPaper(examineePaper.getCacheCode());
	}

	/**
	 * Returns remaining seconds for the attempt; the result can be negative once the time is used
	 * up.
	 */
	@Override
	public Integer getRemainingTime(String examineePaperID) {
		ExamineePaper examineePaper = examineePaperDao.getExamineePaperByID(examineePaperID);
		Paper paper = paperService.getPaper(examineePaper.getPaperID());
		Exam exam = examService.getExamByExamineeID(examineePaper.getExamineeID());
		Examinee examinee = examineeService.getExaminee(examineePaper.getExamineeID());
		//检查考测一体的考试
		if (exam.getExamType() == 4) {
			int totalSeconds = paper.getExamDuration() * 60;
			int remainingSeconds = totalSeconds - examineePaper.getExamSeconds();
			return remainingSeconds;
		} else if (exam.getExamType() == 2) {
			//测试
			return 1000;
		}

		//正式考试 距离最后时间点秒数
		Date examEndDate = exam.getExamEndDate();

		Date correctEndDate = examinee.getCorrectEndDate();
		if (correctEndDate != null) {
			examEndDate = correctEndDate;
		}
		// Seconds until the end date, where the examinee's corrected end date takes priority over
		// the exam's end date.
		int currentRemainingSeconds = (int) ((examEndDate.getTime() - System.currentTimeMillis()) / 1000);
		//试卷考试时长
		int totalSeconds = paper.getExamDuration() * 60;
		//防止修改系统时间
		currentRemainingSeconds = currentRemainingSeconds > totalSeconds ? totalSeconds : currentRemainingSeconds;
		//剩余考试时长与距结束日期的时间，选用小的
		int remainingSeconds = currentRemainingSeconds;
		// With savePause the budget is the duration less the time already stored; the smaller of
		// this and the time to the end date wins. Example: 30-minute paper (1800 s), end date 3600
		// s away (capped to 1800), 600 s already used gives 1200.
		if (properties.isSavePause()) {
			//计时时间不受窗口影响
			//可以最后一分钟继续考 剩余时间=考试分钟-已经考试的时间
			remainingSeconds = totalSeconds - examineePaper.getExamSeconds();
		}
		if (currentRemainingSeconds < remainingSeconds) {
			remainingSeconds = currentRemainingSeconds;
		}
		return remainingSeconds;
	}

	public Integer getHighScore(String paperID) {
		return examineePaperDao.getHighScore(null, paperID);
	}

	/**
	 * Saves answers without submitting; see the private overload for the checks and timing.
	 */
	@Override
	@Transactional
	public void saveExamineePaper(String examineePaperID, List<ExamineeAnswer> answerList) {
		saveExamineePaper(examineePaperID, answerList, false);
	}

	@Override
	public Integer getExamNum(String paperID, String examineeID) {
		return examineePaperDao.getExamNum(paperID, examineeID);
	}

	@Override
	public List<ExamineeAnswer> listExamineeAnswer(String examineePaperID) {
		return examineePaperDao.listExamineeAnswer(examineePaperID);
	}

	@Override
	public ExamineePaper getExamineePaper(String examineeID, String paperID) {
		return this.examineePaperDao.getExamineePaper(examineeID, paperID);
	}

	@Override
	public List<ExamineePaper> listExamineePaper(String examineeID, String paperID, boolean pass) {
		return this.examineePaperDao.listExamineePaper(examineeID, paperID, pass);
	}

	@Override
	@Transactional
	public void submitExamineePaper(String examineePaperID, List<ExamineeAnswer> answerList) {
		saveExamineePaper(examineePaperID, answerList, true);
		applicationContext.publishEvent(new PaperSubmitEvent(examineePaperID));
	}
	
	/**
	 * Like submitExamineePaper but goes through saveExamineePaperEnd, which has no end-date check,
	 * so forceSubmit can submit after the exam has closed.
	 */
	@Transactional
	public void submitExamineePaperEnd(String examineePaperID, List<ExamineeAnswer> answerList) {
		saveExamineePaperEnd(examineePaperID, answerList, true);
		applicationContext.publishEvent(new PaperSubmitEvent(examineePaperID));
	}

	/**
	 * Persists one answer and its items; the paper ID, question ID and at least one item are
	 * required.
	 */
	public void saveExamineeAnswer(ExamineeAnswer answer) {
		String examineePaperID = answer.getExamineePaperID();
		Assert.notNull(examineePaperID, "考生试卷ID不能为null");
		Assert.notNull(answer.getQuestionID(), "考生作答的试题ID不能为null");
		Assert.notEmpty(answer.getExamineeAnswerList(), "考生作答的试题作答项不能为空，至少包含1条题项");
		answer.setExamineePaperID(examineePaperID);
		//先删除原有的
		examineePaperDao.deleteExamineeAnswer(examineePaperID, answer.getQuestionID());
		examineePaperDao.addExamineeAnswer(answer);
		// The items are linked by the answer ID read after addExamineeAnswer, so they must be
		// added after it.
		examineePaperDao.addExamineeAnswerItem(answer.getExamineeAnswerID(), answer.getExamineeAnswerList());
	}

	/**
	 * Marks the attempt by ID and saves the resulting score and pass flag on its row; the overload
	 * below changes only the object.
	 */
	public boolean markExamineePagper(String examineePaperID) {
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		boolean isPass = this.markExamineePagper(examineePaper);
		if (isPass) {
			this.examineeService.getExaminee(examineePaper.getExamineeID());
		}
		//保存试卷成绩情况
		examineePaperDao.updateExamineePaper(examineePaper);
		return isPass;
	}

	@Override
	public ExamineePaper getExamineePaper(String examineePaperID) {
		return examineePaperDao.getExamineePaperByID(examineePaperID);
	}

	/**
	 * Auto-marks the cached answers of one attempt and sets its score and pass flag in memory; the
	 * caller must save the row.
	 */
	public boolean markExamineePagper(ExamineePaper examineePaper) {
		String examineePaperID = examineePaper.getExamineePaperID();
		Paper paper = paperService.getPaper(examineePaper.getPaperID());
		String cacheCode = examineePaper.getCacheCode();
		ExamPaperCacheObject cacheObject = examPaperCacheDao.getExamPaper(cacheCode);
		Map<QuestionType, List<Question>> questionMap = cacheObject.getQuestionMap();
		Map<String, ExamineeAnswer> answerMap = cacheObject.getAnswerMap();
		Set<QuestionType> questionTypeSet = questionMap.keySet();
		int totalScore = 0;
		for (QuestionType questionType : questionTypeSet) {
			List<Question> questionList = questionMap.get(questionType);
			//遍历题
			for (Question question : questionList) {
				//得到考生作答结果
				ExamineeAnswer examineeAnswer = answerMap.get(question.getQuestionID());
				//考生没有作答 继续下一个题
				if (examineeAnswer == null) {
					// Unanswered questions add nothing and are not saved.
					continue;
				}
				List<ExamineeAnswerItem> answerList = examineeAnswer.getExamineeAnswerList();
				ExamineeAnswerItem[] answerArray = answerList.toArray(new ExamineeAnswerItem[0]);

				Assert.notEmpty(answerArray,
						"判题错误，考生没有对试题进行作答：examineePaperID=" + examineePaperID + " questionID=" + question.getQuestionID());
				int answerScore = 0;
				// These four types are left to manual marking, so their answers keep their score
				// and are not saved here.
				if (questionType == QuestionType.MULTIPLE_FILL || 
				    questionType == QuestionType.THEME_SHORT_ANSWER ||
				    questionType == QuestionType.CASE_ANSWER ||
				    questionType == QuestionType.DISCUSS_ANSWER) {
					//这些题型不自动判分
					continue;
				} else {
					// Single-answer questions are scored on the first answer item only;
					// multiple-answer questions get all items. Each scored question publishes a
					// QuestionMarkResultEvent with its score.
					if (question instanceof SingleRightAnswer) {
						answerScore = ((SingleRightAnswer) question).answerScore(answerArray[0]);
						//事件
						this.applicationContext
							.publishEvent(new QuestionMarkResultEvent(examineePaperID, question, answerScore));
					} else if (question instanceof MultipleRightAnswer) {
						answerScore = ((MultipleRightAnswer) question).answerScore(answerArray);
						//事件
						this.applicationContext
							.publishEvent(new QuestionMarkResultEvent(examineePaperID, question, answerScore));
					} else {
						continue;
					}
				}
				//考生作答结果正确与否
				examineeAnswer.setRight(answerScore > 0);
				//赋值
				examineeAnswer.setAnswerScore(answerScore);
				//进行更新
				this.saveExamineeAnswer(examineeAnswer);
				//累加计算总分
				totalScore += answerScore;
			}
		}

		//最后设置，防止多次调用方法， 将相互累加
		examineePaper.setScore(totalScore);
		if (totalScore >= paper.getPassScore()) {
			examineePaper.setPass(true);
		} else {
			examineePaper.setPass(false);
		}
		// Writes the cache back so it holds the updated score and right flags of each answer.
		this.examPaperCacheDao.setExamPaper(cacheCode, cacheObject);
		return examineePaper.isPass();
	}

	/**
	 * Recomputes the total from stored answer scores (including manually marked ones) and saves
	 * the row.
	 */
	public boolean markExamineePagperTotal(String examineePaperID) {
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		boolean isPass = this.markExamineePagperTotal(examineePaper);
		if (isPass) {
			this.examineeService.getExaminee(examineePaper.getExamineeID());
		}
		//保存试卷成绩情况
		examineePaperDao.updateExamineePaper(examineePaper);
		return isPass;
	}

	/**
	 * Sums each answered question's stored answerScore with no re-marking, so scores set by manual
	 * marking are included.
	 */
	public boolean markExamineePagperTotal(ExamineePaper examineePaper) {
		Paper paper = paperService.getPaper(examineePaper.getPaperID());
		String cacheCode = examineePaper.getCacheCode();
		ExamPaperCacheObject cacheObject = examPaperCacheDao.getExamPaper(cacheCode);
		Map<QuestionType, List<Question>> questionMap = cacheObject.getQuestionMap();
		Map<String, ExamineeAnswer> answerMap = cacheObject.getAnswerMap();
		Set<QuestionType> questionTypeSet = questionMap.keySet();
		int totalScore = 0;
		for (QuestionType questionType : questionTypeSet) {
			List<Question> questionList = questionMap.get(questionType);
			//遍历题
			for (Question question : questionList) {
				//得到考生作答结果
				ExamineeAnswer examineeAnswer = answerMap.get(question.getQuestionID());
				//考生没有作答 继续下一个题
				if (examineeAnswer == null) {
					continue;
				}
				//累加计算总分
				totalScore += examineeAnswer.getAnswerScore();
			}
		}
		//最后设置，防止多次调用方法， 将相互累加
		examineePaper.setScore(totalScore);

		// The high score is read from the DAO before the caller saves this row, and the examinee's
		// max score is updated when the new total matches or beats it, or no score exists yet.
		Integer highScore = examineePaperDao.getHighScore(examineePaper.getExamineeID(), paper.getPaperID());
		if (highScore == null || totalScore >= highScore) {
			examineeService.updateMaxScore(totalScore, examineePaper.getExamineeID());
		}
		if (totalScore >= paper.getPassScore()) {
			examineePaper.setPass(true);
		} else {
			examineePaper.setPass(false);
		}
		return examineePaper.isPass();
	}

	/**
	 * Shared save/submit path. It rejects a submitted paper (state 3) or an ended exam, persists
	 * each answer and adds it to the cache, updates the elapsed exam time, and on submit marks the
	 * paper and updates the examinee state before saving the row.
	 */
	private void saveExamineePaper(String examineePaperID, List<ExamineeAnswer> answerList, boolean submit) {
		//2:已保存 3:已提交
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		if (examineePaper == null) {
			throw new ExamineePaperNotFoundException("考试试卷缓存对象不存在，examineePaper=" + examineePaperID);
		}
		Examinee examinee = examineeService.getExaminee(examineePaper.getExamineeID());
		if (examineePaper.getPaperState() == 3) {
			throw new RuntimeException("试卷已经提交，不能重复提交或保存");
		}

		Exam exam = examService.getExamByPaperID(examineePaper.getPaperID());
		//判断考试时间段是否已经结束
		Date endDate = exam.getExamEndDate();
		if (examinee.getCorrectEndDate() != null) {
			endDate = examinee.getCorrectEndDate();
		}

		// Uses the corrected end date if the examinee has one; a null end date never blocks
		// saving.
		if (endDate != null && endDate.before(new Date())) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			throw new ExamOverException(exam.getExamID(), "当前考试已经结束，不允许提交或保存。结束日期：" + sdf.format(endDate));
		}
		String cacheCode = examineePaper.getCacheCode();
		ExamPaperCacheObject cacheObject = this.examPaperCacheDao.getExamPaper(cacheCode);
		
		if (answerList != null) {
			for (ExamineeAnswer examineeAnswer : answerList) {
				examineeAnswer.setExamineePaperID(examineePaperID);
				saveExamineeAnswer(examineeAnswer);
				// Re-adding an answer for the same question ID replaces the earlier one in the
				// cache, which is keyed by question ID.
				cacheObject.addAnswer(examineeAnswer.getQuestionID(), examineeAnswer);
			}
		}

		//打开时间
		Date openDate = examineePaper.getOpenDate();
		// openDate is set only by openExamPagper, so saving an attempt that was never opened fails
		// here.
		Assert.notNull(openDate, "试卷打开日期为null，说明在之前并未进行或打开试卷操作，因此不能进行试卷保存");
		// The cache is stored before marking because markExamineePagper reloads it by cache code
		// and must see these answers.
		this.examPaperCacheDao.setExamPaper(cacheCode, cacheObject);
		//最后提交时间
		Date saveDate = examineePaper.getSaveDate();
		// If the paper was saved after it was opened, timing starts from the last save so that
		// span is not counted twice.
		if (saveDate != null && openDate.before(saveDate)) {
			//防止二次登录，打开时间被修改过；在上个保存与这次保存时间过大,由于未在有效期内操作，服务器端时间会变大
			openDate = saveDate;
		}
		//当前保存提交时间
		Date now = new Date();
		int currentExamSeconds = examineePaper.getExamSeconds();

		//记录考试经过时间，便于下次窗体重新打开恢复时间
		if (properties.isSavePause() || "COURSE_UNIT_EXAM".equals(exam.getExamID())) {//允许暂停，最后一次可以登录考试
			int examTime = (int) (now.getTime() - openDate.getTime()) / 1000;
			examineePaper.setExamSeconds(currentExamSeconds + examTime);
		} else {
			int examTime = (int) (now.getTime() - examineePaper.getStartDate().getTime()) / 1000;
			examineePaper.setExamSeconds(examTime);
		}
		
		if (submit) {//提交
			examineePaper.setPaperState(3);
			examineePaper.setSubmitDate(now);
			// Marking sets score and pass on this object; the final update below persists them
			// together with state 3.
			this.markExamineePagper(examineePaper);
			this.updateExamineeExamState(examineePaper, exam);
		} else {//保存
			examineePaper.setPaperState(2);
			examineePaper.setSaveDate(now);
			// State 2 marks a saved but not submitted paper; saveNum counts the saves.
			examineePaper.setSaveNum(examineePaper.getSaveNum() + 1);
		}
		examineePaperDao.updateExamineePaper(examineePaper);
	}

	/**
	 * Same steps as saveExamineePaper except that the end date is never checked, so it also works
	 * after the exam has ended.
	 */
	private void saveExamineePaperEnd(String examineePaperID, List<ExamineeAnswer> answerList, boolean submit) {
		//2:已保存 3:已提交
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		if (examineePaper == null) {
			throw new ExamineePaperNotFoundException("考试试卷缓存对象不存在，examineePaper=" + examineePaperID);
		}
		Examinee examinee = examineeService.getExaminee(examineePaper.getExamineeID());
		if (examineePaper.getPaperState() == 3) {
			throw new RuntimeException("试卷已经提交，不能重复提交或保存");
		}

		Exam exam = examService.getExamByPaperID(examineePaper.getPaperID());
		Date endDate = exam.getExamEndDate();
		if (examinee.getCorrectEndDate() != null) {
			endDate = examinee.getCorrectEndDate();
		}
		String cacheCode = examineePaper.getCacheCode();
		ExamPaperCacheObject cacheObject = this.examPaperCacheDao.getExamPaper(cacheCode);
		
		if (answerList != null) {
			for (ExamineeAnswer examineeAnswer : answerList) {
				examineeAnswer.setExamineePaperID(examineePaperID);
				saveExamineeAnswer(examineeAnswer);
				cacheObject.addAnswer(examineeAnswer.getQuestionID(), examineeAnswer);
			}
		}

		//打开时间
		Date openDate = examineePaper.getOpenDate();
		Assert.notNull(openDate, "试卷打开日期为null，说明在之前并未进行或打开试卷操作，因此不能进行试卷保存");
		this.examPaperCacheDao.setExamPaper(cacheCode, cacheObject);
		//最后提交时间
		Date saveDate = examineePaper.getSaveDate();
		if (saveDate != null && openDate.before(saveDate)) {
			//防止二次登录，打开时间被修改过；在上个保存与这次保存时间过大,由于未在有效期内操作，服务器端时间会变大
			openDate = saveDate;
		}
		//当前保存提交时间
		Date now = new Date();
		int currentExamSeconds = examineePaper.getExamSeconds();

		//记录考试经过时间，便于下次窗体重新打开恢复时间
		if (properties.isSavePause() || "COURSE_UNIT_EXAM".equals(exam.getExamID())) {//允许暂停，最后一次可以登录考试
			int examTime = (int) (now.getTime() - openDate.getTime()) / 1000;
			examineePaper.setExamSeconds(currentExamSeconds + examTime);
		} else {
			int examTime = (int) (now.getTime() - examineePaper.getStartDate().getTime()) / 1000;
			examineePaper.setExamSeconds(examTime);
		}
		
		if (submit) {//提交
			examineePaper.setPaperState(3);
			examineePaper.setSubmitDate(now);
			this.markExamineePagper(examineePaper);
			this.updateExamineeExamState(examineePaper, exam);
		} else {//保存
			examineePaper.setPaperState(2);
			examineePaper.setSaveDate(now);
			examineePaper.setSaveNum(examineePaper.getSaveNum() + 1);
		}
		examineePaperDao.updateExamineePaper(examineePaper);
	}

	//更新状态已提交
	private void updateExamineeExamState(ExamineePaper examineePaper, Exam exam) {
		String examineeID = examineePaper.getExamineeID();
		Examinee examinee = examineeService.getExaminee(examineeID);

		boolean hasShortAnswer = this.examineePaperService
			.hasQuestionType(examineePaper.getExamineePaperID(), QuestionType.SHORT_ANSWER);
		
		boolean hasCaseAnswer = this.examineePaperService
			.hasQuestionType(examineePaper.getExamineePaperID(), QuestionType.CASE_ANSWER);
		
		boolean hasDiscussAnswer = this.examineePaperService
			.hasQuestionType(examineePaper.getExamineePaperID(), QuestionType.DISCUSS_ANSWER);
		
		boolean hasMultipleFill = this.examineePaperService
			.hasQuestionType(examineePaper.getExamineePaperID(), QuestionType.MULTIPLE_FILL);
		
		boolean hasThemeShortAnswer = this.examineePaperService
			.hasQuestionType(examineePaper.getExamineePaperID(), QuestionType.THEME_SHORT_ANSWER);
		
		boolean inMark = false;
		// SHORT_ANSWER also sends the paper to manual marking here, though markExamineePagper does
		// not list it among the types it skips.
		if (hasShortAnswer || hasMultipleFill || hasThemeShortAnswer || hasCaseAnswer || hasDiscussAnswer) {
			if (exam.getExamState() != 8) {
				inMark = true;
			} else {
				inMark = false;
			}
		}
		if (inMark) {
			this.examineeService.updateExamineeExamState(examineeID, 4);
			this.manualMarkService.cycleAssignExamineePaper(examineePaper.getExamineePaperID(), exam.getExamID());
		} else {
			for (ExamineeExamStateRule examineeExamStateRule : examineeExamStateRuleList) {
				if (examineeExamStateRule.doRule(examineePaper, exam, examinee)) {
					int state = examineeExamStateRule.examineeExamState();
					this.examineeService.updateExamineeExamState(examineeID, state);
					//重设考生最高成绩
					Integer highScore = examineePaperDao.getHighScore(examineeID, examineePaper.getPaperID());
					if (highScore == null || examineePaper.getScore() >= highScore) {
						examineeService.updateMaxScore(examineePaper.getScore(), examineePaper.getExamineeID());
					}
					//生成证书
					examCertificateService.issueCretificate(exam.getExamID(), examineeID, 1, null);
					
					break;
				}
			}
		}
	}

	/**
	 * Called by Spring with the context used for publishing events.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}

	/**
	 * Clears the answers in the cached paper and in the DAO; an unknown attempt ID does nothing.
	 */
	@Override
	public void clearExamineeAnswer(String examineePaperID) {
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		if (examineePaper != null) {
			ExamPaperCacheObject cachePaper = examPaperCacheDao.getExamPaper(examineePaper.getCacheCode());
			cachePaper.getAnswerMap().clear();
			this.examineePaperDao.clearExamineeAnswer(examineePaperID);
		}
	}

	/**
	 * Starts from the count the DAO returns for the examinee's high score and adds one for each
	 * same-score paper listed before this examinee. Example: 3 from getRankByScore and same-score
	 * list X, Y, then this examinee gives 5. If the examinee is not in the list, every entry is
	 * added.
	 */
	public Integer getRank(String examineeID, String paperID) {
		Integer highScore = getHighScore(examineeID, paperID);
		//大于此排名的个数
		Integer rank = examineePaperDao.getRankByScore(paperID, highScore);
		//等于此排名个数，判断当前考生在排名中的位置
		List<ExamineePaper> sameRankByScore = examineePaperDao.getSameRankByScore(paperID, highScore);
		for (ExamineePaper ePaper : sameRankByScore) {
			if (ePaper.getExamineeID().equals(examineeID)) {
				break;
			} else {
				rank++;
			}
		}
		return rank;
	}

	@Override
	public List<ExamineePaper> examineePaperList(ExamHistoryQuery query) {
		return this.examineePaperDao.examineePaperList(query);
	}

	/**
	 * Builds a question set by the paper's rules for display only; it has no examinee and is not
	 * stored in the cache.
	 */
	@Override
	public ExamPaperCacheObject previewExamPaper(String paperID) {
		List<Question> questionList = paperService.listQuestionByRule(paperID);
		ExamPaperCacheObject cacheObject = new ExamPaperCacheObject(null,paperID);
		for (Question question : questionList) {
			cacheObject.addQuestion(question);
		}
		return cacheObject;
	}

	@Override
	public Integer countAnswerQuestion(String paperID, String examineeID) {
		return examineePaperDao.countAnswerQuestion(paperID, examineeID);
	}

	@Override
	public void modifyExamEndDate(String paperID, String examineeID, Date newEndDate) {
		this.examineeService.updateExamineeExamDate(examineeID, newEndDate);
	}

	/**
	 * Submits each listed examinee's current paper. Blank answers are added for unanswered
	 * questions of non-choice types, the paper is submitted through submitExamineePaperEnd, and at
	 * the end the DAO marks all of them as submitted.
	 */
	@Override
	public void forceSubmit(String paperID, String[] examineeIDs) {
		String[] epIDs = new String[examineeIDs.length];
		for (int i = 0; i < examineeIDs.length; i++) {
			ExamineePaper examineePaper = this.examineePaperDao.getExamineePaper(examineeIDs[i], paperID);
			epIDs[i] =	examineePaper.getExamineePaperID();
			//强制提交缓存答案
			String cacheCode = examineePaper.getCacheCode();
			ExamPaperCacheObject examPaper = this.examPaperCacheDao.getExamPaper(cacheCode);
			Map<QuestionType, List<Question>> questionMap = examPaper.getQuestionMap();
			// Builds blank answers for every non-choice question; the loop below keeps only those
			// for questions with no answer in the cache, so saved answers are not overwritten.
			List<ExamineeAnswer> addNullAnswer = this.addNullAnswer(questionMap);
			//已保存的答案保留
			for (Iterator<ExamineeAnswer> it = addNullAnswer.iterator(); it.hasNext();) {
				if (examPaper.getAnswerMap().containsKey(it.next().getQuestionID())) {
					it.remove();
				}
			}
		
			//调用手动提交
			this.submitExamineePaperEnd(epIDs[i], addNullAnswer);
		}
		//强制改状态
		this.examineePaperDao.forceSubmit(epIDs);
	}

	/**
	 * Builds one blank answer for each question of any type other than single, multiple,
	 * true/false and choice-fill. Each answer has one blank item per stored question item,
	 * carrying that item's ID and order number.
	 */
	private List<ExamineeAnswer> addNullAnswer(Map<QuestionType, List<Question>> questionMap) {
		List<ExamineeAnswer> answerList = new ArrayList<ExamineeAnswer>();
		for (QuestionType questionType : questionMap.keySet()) {
			if(!(questionType.equals(QuestionType.SINGLE_ANSWER) || questionType.equals(QuestionType.MULTIPLE_ANSWER)|| 
					 questionType.equals(QuestionType.TRUE_FALSE)|| questionType.equals(QuestionType.CHOICE_FILL))) {
				
				List<Question> list = questionMap.get(questionType);
				if(list==null || list.size()==0) {
					continue;
				}
				for (Question question : list) {
					ExamineeAnswer examineeAnswer = new ExamineeAnswer();
					examineeAnswer.setQuestionID(question.getQuestionID());
					List<QuestionItem> questionItem = this.questionDao.getQuestionItem(question.getQuestionID(),question.getType().toString());
					List<ExamineeAnswerItem> examineeAnswerList = new ArrayList<ExamineeAnswerItem>();
					ExamineeAnswerItem examineeAnswerItem = new ExamineeAnswerItem();
					// A question with no stored items still gets one blank item, because
					// saveExamineeAnswer asserts that an answer has at least one item.
					if(questionItem.size()==0) {
						examineeAnswerList = new ArrayList<ExamineeAnswerItem>();
						examineeAnswerItem = new ExamineeAnswerItem();
						examineeAnswerItem.setAnswerContent("");
						examineeAnswerItem.setItemID("");
						examineeAnswerList.add(examineeAnswerItem);
						examineeAnswer.setExamineeAnswerList(examineeAnswerList);
						answerList.add(examineeAnswer);
						continue;
					}
					examineeAnswerList = new ArrayList<ExamineeAnswerItem>();
					for(int i=0;i<questionItem.size();i++) {
						examineeAnswerItem = new ExamineeAnswerItem();
						examineeAnswerItem.setAnswerContent("");
						examineeAnswerItem.setAnswerOrderNum(questionItem.get(i).getOrderNum());
						examineeAnswerItem.setItemID(questionItem.get(i).getItemID());
						examineeAnswerList.add(examineeAnswerItem);
						}
					examineeAnswer.setExamineeAnswerList(examineeAnswerList);
					answerList.add(examineeAnswer);
				}
			}
		}
		return answerList;
	}

	@Override
	public Integer countSubmitPaper(String examID) {
		return this.examineePaperDao.countSubmitPaper(examID);
	}

	/**
	 * Delegates to listAllExamineePaper in the DAO; listAllExamineePaper below uses
	 * listAllStateExamineePaper instead.
	 */
	@Override
	public List<ExamineePaper> listExamineePaper(String examineeID, String examID) {
		return this.examineePaperDao.listAllExamineePaper(examineeID,examID);
	}

	@Override
	public List<ExamineePaper> listAllExamineePaper(String examineeID, String examID) {
		return this.examineePaperDao.listAllStateExamineePaper(examineeID,examID);
	}
	@Override
	public Integer countEntryExamNum(String examID){
		return this.examineePaperDao.countEntryExamNum(examID);
	}

	@Override
	public void updateExamineeState(String examineePaperID) {
		ExamineePaper examineePaper = this.examineePaperDao.getExamineePaperByID(examineePaperID);
		String examineeID = examineePaper.getExamineeID();
		Examinee examinee = examineeService.getExaminee(examineeID);
		Exam exam = examService.getExamByPaperID(examineePaper.getPaperID());
		for (ExamineeExamStateRule examineeExamStateRule : examineeExamStateRuleList) {
			if (examineeExamStateRule.doRule(examineePaper, exam, examinee)) {
				int state = examineeExamStateRule.examineeExamState();
				//更改考生状态
				this.examineeService.updateExamineeExamState(examineeID, state);
				break;
			}
		}
	}

	@Override
	public List<ExamineePaper> examineePaperAllList() {
		return this.examineePaperDao.examineePaperAllList();
	}

	@Override
	public List<Question> listQuestionByExamineePID(String examineePaperID) {
		return this.questionDao.listQuestionByExamineePID(examineePaperID);
	}

	@Override
	public List<ExamineePaper> examineePaperListByPaperID(String paperID) {
		return this.examineePaperDao.examineePaperListByPaperID(paperID);
	}

	/**
	 * Rebuilds the cached questions from those stored for the attempt, scoring each by its type's
	 * eachScore from the paper rules. It then re-marks the paper, marks it submitted if it was not
	 * yet, reruns the state update and saves the row.
	 */
	@Override
	public void recalculation(ExamineePaper ep) {
		//重新组织缓存
		ExamPaperCacheObject cacheObject = this.examPaperCacheDao.getExamPaper(ep.getCacheCode());
		// The questions are cleared but the answers are kept, so re-marking scores the old answers
		// against the new question data.
		cacheObject.getQuestionMap().clear();
		//获取新题目
		List<Question> questionList = examineePaperService.listQuestionByExamineePID(ep.getExamineePaperID());
		
		//获取规则
		Map<String, QuestionQueryBean> questionMap = assignmentRuleService.listPaperRule(ep.getPaperID());
		for (Question question : questionList) {
			// The rule map is keyed by the question type's string form, the same key form
			// addNullAnswer passes to getQuestionItem.
			question.setScore(questionMap.get(question.getType().toString()).getEachScore());
			cacheObject.addQuestion(question);
		}	
		//重新组织缓存
		this.examPaperCacheDao.setExamPaper(ep.getCacheCode(), cacheObject);
		//再重新执行公布流程
		Exam exam = examService.getExamByPaperID(ep.getPaperID());
		this.againMarkExamineePagper(ep);
		// Sets a submit date only on papers not yet in state 3, so a paper that was already
		// submitted keeps its original date.
		if (ep.getPaperState() != 3) {
			ep.setPaperState(3);
			ep.setSubmitDate(new Date());
		}
		this.updateExamineeExamState(ep, exam);
		//保存试卷
		examineePaperDao.updateExamineePaper(ep);
	}

	/**
	 * Re-marks from the cache like markExamineePagper, but it publishes no events and does not
	 * re-save each answer. Multiple-answer questions are scored through the answerScore overload
	 * that takes a true flag. Updated answers and totals reach only the cache and the passed
	 * object.
	 */
	public boolean againMarkExamineePagper(ExamineePaper examineePaper) {
		String examineePaperID = examineePaper.getExamineePaperID();
		Paper paper = paperService.getPaper(examineePaper.getPaperID());
		String cacheCode = examineePaper.getCacheCode();
		ExamPaperCacheObject cacheObject = examPaperCacheDao.getExamPaper(cacheCode);
		Map<QuestionType, List<Question>> questionMap = cacheObject.getQuestionMap();
		Map<String, ExamineeAnswer> answerMap = cacheObject.getAnswerMap();
		Set<QuestionType> questionTypeSet = questionMap.keySet();
		int totalScore = 0;
		for (QuestionType questionType : questionTypeSet) {
			List<Question> questionList = questionMap.get(questionType);
			//遍历题
			for (Question question : questionList) {
				//得到考生作答结果
				ExamineeAnswer examineeAnswer = answerMap.get(question.getQuestionID());
				//考生没有作答 继续下一个题
				if (examineeAnswer == null) {
					continue;
				}
				List<ExamineeAnswerItem> answerList = examineeAnswer.getExamineeAnswerList();
				ExamineeAnswerItem[] answerArray = answerList.toArray(new ExamineeAnswerItem[0]);

				Assert.notEmpty(answerArray,
						"判题错误，考生没有对试题进行作答：examineePaperID=" + examineePaperID + " questionID=" + question.getQuestionID());
				int answerScore = 0;
				if (questionType == QuestionType.MULTIPLE_FILL || 
				    questionType == QuestionType.THEME_SHORT_ANSWER ||
				    questionType == QuestionType.CASE_ANSWER ||
				    questionType == QuestionType.DISCUSS_ANSWER) {
					//这些题型不自动判分
					continue;
				} else {
					if (question instanceof SingleRightAnswer) {
						answerScore = ((SingleRightAnswer) question).answerScore(answerArray[0]);
					} else if (question instanceof MultipleRightAnswer) {
						answerScore = ((MultipleRightAnswer) question).answerScore(answerArray,true);
					} else {
						continue;
					}
				}
				//考生作答结果正确与否
				examineeAnswer.setRight(answerScore > 0);
				//赋值
				examineeAnswer.setAnswerScore(answerScore);
				//累加计算总分
				totalScore += answerScore;
			}
		}

		//最后设置，防止多次调用方法， 将相互累加
		examineePaper.setScore(totalScore);
		if (totalScore >= paper.getPassScore()) {
			examineePaper.setPass(true);
		} else {
			examineePaper.setPass(false);
		}
		this.examPaperCacheDao.setExamPaper(cacheCode, cacheObject);
		return examineePaper.isPass();
	}

}
