/*
 * Builds a "search" request for a term, either for suggestions or for a full result list, with
 * paging bounded by setStart and setLimit and an optional category. SearchResponse parses the
 * reply. Optional fields go into the message only when they hold a value.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.SearchMessage;
import com.telbenix.androidinformer.utils.Utils;

public class SearchRequest extends Request {
    public static final int SEARCH_LIMIT = 20;

    protected final static String modeName = "search";

    private static final String ASCSort = "asc";
    private static final String DESCSort = "desc";
    private static final String freeLicense = "free";
    private static final String paidLicense = "paid";
    private String searchTerm = "";
    private int start = 0;
    /**
     * Defaults to SEARCH_LIMIT, which is 20.
     */
    private int limit = SEARCH_LIMIT;
    private String license = "";
    private String category = "";
    private String sortBy = "";
    private String sortMethod = ASCSort;
    private boolean forSuggestions = false;
    private boolean searchWithApk = false;

    protected SearchRequest(String term, boolean forSuggestions) {
        super(modeName);
        searchTerm = term;
        this.forSuggestions = forSuggestions;
    }

    /**
     * Factory that calls the protected constructor with the same arguments.
     */
    public static SearchRequest createSearchRequest(String term, boolean forSuggestions) {
        return new SearchRequest(term, forSuggestions);
    }

    /**
     * A negative position becomes 0, and a start of 0 is never sent.
     */
    public void setStart(int startPos) {
        start = startPos < 0 ? 0 : startPos;
    }

    /**
     * Clamps to 1..30, so 0 becomes 1 and 50 becomes 30.
     */
    public void setLimit(int count) {
        if (count < 1) {
            count = 1;
        }

        if (count > 30) {
            count = 30;
        }

        limit = count;
    }

    public void setFilterByCategory(String category) {
        this.category = category;
    }

    public void setSearchWithApk(boolean withApk) {
        searchWithApk = withApk;
    }

    @Override
    public byte[] toNewProtocol() {
        SearchMessage.SearchRequestMessage.Builder builder = SearchMessage.SearchRequestMessage.newBuilder();
        builder.setGuid(guid);
        builder.setAiToken(token);
        builder.setBuildNum(build);
        builder.setTerm(searchTerm);
        builder.setWithApk(searchWithApk);
        // 1 = for suggestions, 2 = regular search
        builder.setForSuggestions(forSuggestions ? 1 : 2);
        // A start of 0 is omitted, leaving the field at its protobuf default.
        if (start > 0) {
            builder.setStart(start);
        }
        builder.setLimit(limit);
        Utils.logWithPost("Search for " + searchTerm + " in " + category + " build " + build);
        // The category is sent unless it is empty or "all" in any letter case; for example, "All"
        // means no category filter.
        if (!(category.length() <= 0 || category.toLowerCase().equals("all"))) {
            builder.setCategory(category);
        }
        // The sort method is always sent and is "asc" by default. The sort field and license are
        // sent only when non-empty.
        builder.setSortMethod(sortMethod);
        if (sortBy.length() > 0) {
            builder.setSortField(sortBy);
        }
        if (license.length() > 0) {
            builder.setLicense(license);
        }
        return builder.build().toByteArray();
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public Response getResponse() {
        return new SearchResponse();
    }
}
