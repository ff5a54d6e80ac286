/*
 * Builds a "get_articles" request that asks either for one article with its content or for a page
 * of articles without content. The chosen mode is passed to GetArticlesResponse as a flag.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetArticlesMessage;

public class GetArticlesRequest extends Request
{
    protected static final String
	    MODE_NAME = "get_articles";

    /**
     * Defaults used when the single-article constructor leaves page and pageLimit untouched.
     */
    private int page = 1;
    private int pageLimit = 10;
    private int articleId = 0;

    public GetArticlesRequest(int articleId)
    {
        super(MODE_NAME);
        this.articleId = articleId;
    }

    public GetArticlesRequest(int page, int pageLimit)
    {
        super(MODE_NAME);
        this.pageLimit = pageLimit;
        this.page = page;
    }


    @Override
    public Response getResponse()
    {
        // articleId greater than 0 tells the response that this was a single-article request.
        return new GetArticlesResponse(page, articleId > 0);
    }

	@Override
	public byte[] toNewProtocol() {
		
		GetArticlesMessage.ArticlesRequestMessage.Builder builder = GetArticlesMessage.ArticlesRequestMessage.newBuilder();

		builder.setGuid(guid);
		builder.setAiToken(token);
		builder.setBuildNum(build);

        // A single article request sends only its id and asks for content. A page listing sends
        // count and page and asks for no content.
        if (articleId > 0)
        {
            builder.addIds(articleId);
            builder.setContent(true);
        }
        else
        {
            builder.setCount(pageLimit);
            builder.setPage(page);
            builder.setContent(false);
        }
		
		GetArticlesMessage.ArticlesRequestMessage msg = builder.build();
		
		return msg.toByteArray();		
	}
}
