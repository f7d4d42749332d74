/*
 * Maps the reply of the org listing call: a code and message around a Page of OrgData. The Page
 * carries the current page number and the page count, which lets a caller page through the
 * results.
 */
package com.calrenor.pd.elearning.basic.sync.web.vo;

import com.calrenor.pd.elearning.basic.sync.entity.OrgData;

import java.util.List;

/**
 * The answer of the HR system's org sync interface: a page of orgs.
 */
public class OrgDataResponse {

	/**
	 * A String, so success is tested by comparing text; this class defines no success value.
	 */
	private String code;
	private String message;
	/**
	 * Null when the reply carries no data, so check it before reading the page.
	 */
	private Page data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Page getData() {
		return data;
	}

	public void setData(Page data) {
		this.data = data;
	}

	public static class Page {

		private int currentPage;
		/**
		 * Both page numbers are ints, so they read 0 when the reply leaves them out.
		 */
		private int maxPage;
		/**
		 * Null, not empty, when the reply has no list.
		 */
		private List<OrgData> resultList;

		public int getCurrentPage() {
			return currentPage;
		}

		public void setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
		}

		public int getMaxPage() {
			return maxPage;
		}

		public void setMaxPage(int maxPage) {
			this.maxPage = maxPage;
		}

		public List<OrgData> getResultList() {
			return resultList;
		}

		public void setResultList(List<OrgData> resultList) {
			this.resultList = resultList;
		}
	}
}
