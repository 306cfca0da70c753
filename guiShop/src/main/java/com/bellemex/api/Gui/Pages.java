/*
 * Splits a list of item stacks into pages of onPage items, numbered from 1, and returns the
 * current page's slice; the bounds are computed from onPage and page on each call.
 */
package com.bellemex.api.Gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

public class Pages {
	
	private List<ItemStack> lines = null;
	private int page = 1;
	public int onPage = 7;
	
	public Pages(List<ItemStack> list) {
		page = 1;
		lines = list;
	}
	
	public void setOnPage(int onPage){
		this.onPage = onPage;
	}
	
	public Pages(List<ItemStack> list, int page) {
		this.page = page;
		lines = list;
	}

	/**
	 * Copies the set in its iteration order; page keeps its default of 1.
	 */
	public Pages(Set<ItemStack> keySet) {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(ItemStack is : keySet){
			list.add(is);
		}
		lines = list;
	}

	public List<ItemStack> getList(){
		return lines;
	}

	public List<ItemStack> getObjects(){
		List<ItemStack> toReturn = new ArrayList<ItemStack>();

		// With onPage 7 and page 2 this reads indices 7 to 13, stopping at the list's end; a page
		// past the end yields an empty list.
		for(int i = getStart(); i < Math.min(getEnd(), lines.size()); i++){
			toReturn.add(lines.get(i));
		}
		return toReturn;
	}

	private int getStart(){
		return onPage * (page - 1);
	}

	private int getEnd(){
		return onPage * page;
	}
}
