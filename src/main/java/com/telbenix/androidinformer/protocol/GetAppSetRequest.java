/*
 * Builds a "get_sets" request that asks either for one app set by id or for a page of sets. The
 * chosen mode is passed to GetAppSetResponse through its singleSetRequest flag.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetAppSetsRequestMessage;

public class GetAppSetRequest extends Request
{
    protected static final String
	    MODE_NAME = "get_sets";

    /**
     * Defaults used when the single-set constructor leaves page and pageLimit untouched.
     */
    private int page = 1;
    private int pageLimit = 10;
    private int setId = 0;

    public GetAppSetRequest(int setId)
    {
        super(MODE_NAME);
        this.setId = setId;
    }

    public GetAppSetRequest(int page, int pageLimit)
    {
        super(MODE_NAME);
        this.pageLimit = pageLimit;
        this.page = page;
    }

    @Override
    public Response getResponse()
    {
        // setId greater than 0 marks a single-set request, which stops the response from marking
        // other sets obsolete.
        return new GetAppSetResponse(page, setId > 0);
    }

	@Override
	public byte[] toNewProtocol() {
		GetAppSetsRequestMessage.SetsRequestMessage.Builder builder = GetAppSetsRequestMessage.SetsRequestMessage.newBuilder();

        builder.setGuid(guid);
        builder.setAiToken(token);
        builder.setBuildNum(build);

        // With a positive setId only an id is added and no paging fields are sent. Otherwise count
        // and page are set.
        if (setId > 0)
        {
            builder.addIds(setId - 1);
        }
        else
        {
            builder.setCount(pageLimit);
            builder.setPage(page);
        }

        GetAppSetsRequestMessage.SetsRequestMessage msg = builder.build();
		
		
		return msg.toByteArray();
	}
}
