/*
 * Runs an application search for a term and an optional category, starting from a given offset. A
 * limit, suggestion mode and APK filter can be set before it runs. The resulting Application list
 * is kept for getResult.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.SearchRequest;
import com.telbenix.androidinformer.protocol.SearchResponse;

import java.util.List;

public class CommandSearch extends NetworkCommand {

	private String term;
	private String category;
	private int offset = 0;
	private Integer limit = null;
	private boolean forSuggestions = false;
	private boolean searchWithApk = false;
	private List<Application> result = null;
	
	public CommandSearch(ICommand listener, String term, String category, int offset) {
		super(listener);
		this.term = term;
		this.category = category;
		this.offset = offset;
	}

	/**
	 * Call these setters before the command runs, because doInBackground reads the fields only
	 * then.
	 */
	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public void setForSuggestions(boolean forSuggestions) {
		this.forSuggestions = forSuggestions;
	}

	public void setSearchWithApk(boolean searchWithApk) {
		this.searchWithApk = searchWithApk;
	}

	@Override
	protected void doInBackground() {
		SearchRequest r = SearchRequest.createSearchRequest(term, forSuggestions);
		r.setFilterByCategory(category);
		r.setSearchWithApk(searchWithApk);
		// An offset of 0 leaves the start unset, and the limit is sent only when it is not null.
		if (offset > 0) {
			r.setStart(offset);
		}
		if (limit != null) {
			r.setLimit(limit);
		}
		Response resp = sendRequest(r);
		// A null response fails instanceof, so it goes to failed() and result stays null.
		if (resp instanceof SearchResponse) {
			result = ((SearchResponse)resp).getApplicationList();
			success();
		} else {
			failed();
		}
	}
	
	/**
	 * Compares term, category and offset only, with null-safe equality; the limit, suggestion and
	 * APK flags are ignored. Example: a command made with ("maps", null, 20) matches
	 * isForRequest("maps", null, 20) but not ("maps", null, 0).
	 */
	public boolean isForRequest(String term, String category, int offset) {
		return ((term == null && this.term == null) || (term != null && term.equals(this.term)))
			   && ((category == null && this.category == null) || (category != null && category.equals(this.category))) 
			   && offset == this.offset;
	}

	public List<Application> getResult() {
		return result;
	}	
}
