/*
 * Splits a list of message lines into fixed-size pages; getLines returns the slice for the page
 * number the instance was built with.
 */
package com.bellemex.customCommands;

import java.util.ArrayList;
import java.util.List;

public class Pages {

	/**
	 * Static, so setLinesPerPage changes the page size for every instance.
	 */
	private static int linesPerPage = 5;

	private int page;
	private List<String> messages;

	public static void setLinesPerPage(int lines) {
		linesPerPage = lines;
	}

	public static int getLinesPerPage() {
		return linesPerPage;
	}

	public Pages(List<String> messages) {
		page = 1;
		this.messages = messages;
	}

	public Pages(List<String> messages, int page) {
		this.page = page;
		this.messages = messages;
	}

	public int getStartLine() {
		// With 5 lines per page, page 3 gives start 10 and an exclusive end of 15.
		return linesPerPage * page - linesPerPage;
	}

	public int getEndLine() {
		return linesPerPage * page;
	}

	public List<String> getLines() {
		List<String> toReturn = new ArrayList<String>();

		// A start equal to the size passes this check and yields an empty list: 10 lines on page 3
		// start at 10.
		if (getStartLine() > messages.size()) {
			return null;
		}

		try {
			for (int i = getStartLine(); i < getEndLine(); i++) {
				// Stops at the first null entry.
				if (messages.get(i) != null) {
					toReturn.add(messages.get(i));
				} else {
					break;
				}
			}
		} catch (IndexOutOfBoundsException e) {
			// reached the end of the list (or the page is out of range)
		}
		return toReturn;
	}

	public int getPage() {
		return page;
	}

}
