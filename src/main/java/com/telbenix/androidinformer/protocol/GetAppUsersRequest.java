/*
 * Builds a "get_app_users" request for a page of users of one program, using a fixed page size.
 * The reply is parsed by GetAppUsersResponse.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.GetAppUsersMessage;

public class GetAppUsersRequest extends Request
{
    protected static final String MODE_NAME = "get_app_users";
    /**
     * Fixed number of users requested per page.
     */
    private static final int REQUEST_LIMIT = 20;

    /**
     * -1 is only the field default; the constructor always replaces it.
     */
    private int programId = -1;
    private int page = 1;

    public GetAppUsersRequest(int programId, int page)
    {
        super(MODE_NAME);
        this.programId = programId;
        this.page = page;
    }

    @Override
    public Response getResponse()
    {
        return new GetAppUsersResponse();
    }

    @Override
    public byte[] toNewProtocol()
    {
        // Chained builder that writes the auth fields, the program id, the page and the fixed
        // limit, then encodes the message.
        return GetAppUsersMessage.GetAppUsersRequestMessage.newBuilder().setGuid(guid).setAiToken(token).setBuildNum(build).setProgramId(programId)
                .setPage(page).setLimit(REQUEST_LIMIT).build().toByteArray();
    }
}
