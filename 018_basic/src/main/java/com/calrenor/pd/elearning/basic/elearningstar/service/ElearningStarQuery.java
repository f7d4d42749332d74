/*
 * Collects search criteria for listing ElearningStar items. Each field is one optional filter and
 * stays null until its setter is called. The whole object reaches the mapper under the name
 * "query", so mapping statements reach its fields through that prefix. It extends the generic
 * Query typed to ElearningStar. Single-value and array forms sit side by side, such as searchState
 * with searchStates and searchCategoryID with searchCategoryIDs, and a caller may fill either one.
 */
package com.calrenor.pd.elearning.basic.elearningstar.service;

import com.calrenor.kcloud.core.service.Query;

public class ElearningStarQuery extends Query<ElearningStar> {

    private String searchTitle;
    private String searchKeyWords;
    private String searchScopeCode;
    private String searchCategoryCode;
    private String searchCategoryID;
    private Integer searchHasChild;
    /**
     * This holds one ElearningStar STATE_ code as a String, while searchStates holds several.
     */
    private String searchState;
    private String searchTreePath;
    /**
     * This holds one INFORMATION_RANGE_ value: 1, 2 or 3.
     */
    private Integer searchInformationRange;
    /**
     * Array filters keep the caller's array itself, so changing its elements after setting it also
     * changes this query.
     */
    private String[] searchCategoryIDs;
    /**
     * This is a String, while ElearningStar.isTop is an Integer using the codes 1 and 2.
     */
    private String searchIsTop;
    private String searchRootCateCode;
    /**
     * The two order-number bounds are separate Integers, and nothing here checks that
     * searchLessOrderNum lies below searchMaxOrderNum.
     */
    private Integer searchLessOrderNum;
    private Integer searchMaxOrderNum;
    private String[] searchInformationIDs;
    /**
     * This holds a CREATE_USER_ level code from ElearningStar, 1 or 2.
     */
    private Integer searchCreateUserLevel;
    private String[] searchStates;
    /**
     * These Integer flags have no default, so an unset flag is null rather than 0.
     */
    private Integer searchIsAdmin;
    private Integer searchIsHot;
    private String[] searchNoSelectIDs;
    private String searchLabel;
    private String searchSelect;

    public String getSearchSelect() {
		return searchSelect;
	}

	public void setSearchSelect(String searchSelect) {
		this.searchSelect = searchSelect;
	}

	public Integer getSearchMaxOrderNum() {
		return searchMaxOrderNum;
	}

	public void setSearchMaxOrderNum(Integer searchMaxOrderNum) {
		this.searchMaxOrderNum = searchMaxOrderNum;
	}

	public String[] getSearchNoSelectIDs() {
		return searchNoSelectIDs;
	}

	/**
	 * Stores the reference as given. Every array setter in this class does the same, and each
	 * array getter returns that same array.
	 */
	public void setSearchNoSelectIDs(String[] searchNoSelectIDs) {
		this.searchNoSelectIDs = searchNoSelectIDs;
	}

	public Integer getSearchIsHot() {
		return searchIsHot;
	}

	public void setSearchIsHot(Integer searchIsHot) {
		this.searchIsHot = searchIsHot;
	}

	public Integer getSearchIsAdmin() {
		return searchIsAdmin;
	}

	public void setSearchIsAdmin(Integer searchIsAdmin) {
		this.searchIsAdmin = searchIsAdmin;
	}

	public String[] getSearchStates() {
		return searchStates;
	}

	public void setSearchStates(String[] searchStates) {
		this.searchStates = searchStates;
	}

	public Integer getSearchCreateUserLevel() {
		return searchCreateUserLevel;
	}

	public void setSearchCreateUserLevel(Integer searchCreateUserLevel) {
		this.searchCreateUserLevel = searchCreateUserLevel;
	}

	public String[] getSearchInformationIDs() {
		return searchInformationIDs;
	}

	public void setSearchInformationIDs(String[] searchInformationIDs) {
		this.searchInformationIDs = searchInformationIDs;
	}

	public String getSearchRootCateCode() {
		return searchRootCateCode;
	}

	public void setSearchRootCateCode(String searchRootCateCode) {
		this.searchRootCateCode = searchRootCateCode;
	}

	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}

	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}

	public String getSearchTreePath() {
		return searchTreePath;
	}

	public void setSearchTreePath(String searchTreePath) {
		this.searchTreePath = searchTreePath;
	}

	public Integer getSearchInformationRange() {
        return searchInformationRange;
    }

    public void setSearchInformationRange(Integer searchInformationRange) {
        this.searchInformationRange = searchInformationRange;
    }

    public Integer getSearchLessOrderNum() {
		return searchLessOrderNum;
	}


	public void setSearchLessOrderNum(Integer searchLessOrderNum) {
		this.searchLessOrderNum = searchLessOrderNum;
	}


	public String getSearchIsTop() {
        return searchIsTop;
    }


    public void setSearchIsTop(String searchIsTop) {
        this.searchIsTop = searchIsTop;
    }


    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchKeyWords(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }

    public String getSearchKeyWords() {
        return searchKeyWords;
    }

    public void setSearchScopeCode(String searchScopeCode) {
        this.searchScopeCode = searchScopeCode;
    }

    public String getSearchScopeCode() {
        return searchScopeCode;
    }

    public String getSearchCategoryID() {
        return searchCategoryID;
    }

    public void setSearchCategoryID(String searchCategoryID) {
        this.searchCategoryID = searchCategoryID;
    }

    public Integer getSearchHasChild() {
        return searchHasChild;
    }

    public void setSearchHasChild(Integer searchHasChild) {
        this.searchHasChild = searchHasChild;
    }

    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
    }

    public String[] getSearchCategoryIDs() {
        return searchCategoryIDs;
    }

    public void setSearchCategoryIDs(String[] searchCategoryIDs) {
        this.searchCategoryIDs = searchCategoryIDs;
    }

	public String getSearchLabel() {
		return searchLabel;
	}

	public void setSearchLabel(String searchLabel) {
		this.searchLabel = searchLabel;
	}
}
