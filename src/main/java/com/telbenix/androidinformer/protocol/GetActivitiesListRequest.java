/*
 * Builds a paged "get_activity" request for one user's activity feed, optionally including
 * followed users. It creates a matching GetActivitiesListResponse that carries the same user, page
 * and follower flag.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetActivitiesListMessage;

public class GetActivitiesListRequest extends Request
{
    protected static final String MODE_NAME = "get_activity";
    /**
     * Fallback page size used when the caller passes a count of zero or less.
     */
    public static final int MIN_COUNT = 3;
    private int userId;
	private int page = 0;
    private int count = 0;
    private boolean withFollowers = false;

    public GetActivitiesListRequest(int userId, int page, int count)
    {
        this(userId, page, count, false);
    }

	public GetActivitiesListRequest(int userId, int page, int count, boolean withFollowers)
	{
		super(MODE_NAME);
        this.userId = userId;
		this.page = page;
        // A count of 0 or -5 becomes 3, while 10 stays 10.
        this.count = count > 0 ? count : MIN_COUNT;
        this.withFollowers = withFollowers;
	}

    @Override
    public Response getResponse()
    {
        // The response needs userId, page and withFollowers so it can decide which stored
        // activities to replace.
        return new GetActivitiesListResponse(userId, page, withFollowers);
    }

	@Override
	public byte[] toNewProtocol() {
			
		GetActivitiesListMessage.GetActivitiesListPagedRequestMessage.Builder builder = GetActivitiesListMessage.GetActivitiesListPagedRequestMessage.newBuilder();
		
		// Authentication fields come from the base request, followed by the paging and filter
		// fields.
		builder.setGuid(guid);
        builder.setAiToken(token);
		builder.setBuildNum(build);
        builder.setUserId(userId);
        builder.setPage(page);
        builder.setCount(count);
        builder.setWithFollowers(withFollowers);
        
        GetActivitiesListMessage.GetActivitiesListPagedRequestMessage req = builder.build();       		
		
		return req.toByteArray();
	}
}
