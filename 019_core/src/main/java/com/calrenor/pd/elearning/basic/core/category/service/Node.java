package com.calrenor.pd.elearning.basic.core.category.service;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a category tree: the data it wraps, its id and title, its children and whether it is selected.
 */
public class Node<T> {

	private String id;
	private String title;
	private Integer isSelect;
	private T data;
	private List<Node<T>> children = new ArrayList<>();

	public Node() {
	}

	public Node(T data) {
		this.data = data;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Integer isSelect) {
		this.isSelect = isSelect;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public List<Node<T>> getChildren() {
		return children;
	}

	public void setChildren(List<Node<T>> children) {
		this.children = children;
	}
}
