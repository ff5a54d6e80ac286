/*
 * Empty response bound to the "follow_user" mode; the package-private constructor is used by
 * FollowUserRequest.
 */
package com.telbenix.androidinformer.protocol;

public class FollowUserResponse extends Response
{
    FollowUserResponse()
    {
        super(FollowUserRequest.MODE_NAME);
    }
}
