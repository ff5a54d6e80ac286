/*
 * Sends the user's review and rating for a program to the server and, on a valid reply, patches
 * the locally cached Application so its rating histogram, average, likes count, user rating and
 * review count reflect the change. The previous user review comes from the cache first and is
 * replaced by the one the server reports. Three cases decide how the average is recomputed: the
 * same comment edited, an earlier user rating replaced, or a new rating. Reviews are then
 * reloaded, filtered, counted and saved, and success or failed is reported.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Review;
import com.telbenix.androidinformer.containers.VoteApplicationContainer;
import com.telbenix.androidinformer.protocol.AddReviewCommentRequest;
import com.telbenix.androidinformer.protocol.AddReviewCommentResponse;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Iterator;
import java.util.List;

public class CommandAddReviewComment extends NetworkCommand {

    private String title;
    private String text;
    private int programId;
    private int rating;
    /**
     * Both fields are filled from the response; addedRating stays -1 when no response is
     * processed.
     */
    private Review addedComment = null;
    private int addedRating = -1;

    public CommandAddReviewComment(ICommand listener, String title, String text,
                                   int programId, int rating) {
        super(listener);
        this.title = title;
        this.text = text;
        this.programId = programId;
        this.rating = rating;
    }

    @Override
    protected void doInBackground() {

        Application application = Application.getApplicationByProgramId(programId);
        Review previousComment = application != null ? application.getUserReview() : null;
        // 0 means no earlier rating is known.
        int previousRating = previousComment != null ? previousComment.getRating() : 0;

        AddReviewCommentRequest request = new AddReviewCommentRequest(title, text,
                "", "", programId, -1, rating);
        Response response = sendRequest(request);

        if (response != null && response instanceof AddReviewCommentResponse) {

            AddReviewCommentResponse addResponse = (AddReviewCommentResponse) response;
            addedComment = addResponse.getAddedComment();
            previousComment = addResponse.getPreviousComment();
            // The reference comparison means the server's previous comment supplies previousRating
            // only when it is a different object from the added one.
            if (previousComment != addedComment && previousComment != null) {
                previousRating = previousComment.getRating();
            }
            addedRating = addResponse.getRating();

            if (addedComment != null || addedRating >= 0) {

                application = Application.getApplicationByProgramId(programId);
                if (application != null) {

                    // The returned comment's own rating takes precedence over the bare rating
                    // field of the response.
                    addedRating = addedComment != null ? addedComment.getRating() : addedRating;

                    Utils.log("Comment rating " + addedRating
                            + " while comment is " + (addedComment != null ? addedComment.getCommentId() : "null"));

                    double summaryRating = 0.0d;
                    int ratingCount = 0;
                    // getRatings() is a histogram in which index i counts votes of value i+1. For
                    // example, counts {1,0,2} give a sum of 1*1+2*3 = 7 over 3 votes, an average
                    // of 2.33.
                    for (int i = 0; i < application.getRatings().length; i++) {
                        ratingCount += application.getRatings()[i];
                        summaryRating += application.getRatings()[i] * (i + 1);
                    }
                    double averageRating = summaryRating / ratingCount;

                    boolean handled = false;

                    // Case 1: the server updated the same comment, matched by comment id.
                    if (addedComment != null
                            && previousComment != null
                            && previousComment.getCommentId()
                            == addedComment.getCommentId()) {
                        if (ratingCount > 0) {

                            // The old vote leaves the histogram. Votes of 7 or more count as
                            // likes, so one like is taken back, never below zero.
                            if (previousRating > 0) {
                                application.getRatings()[previousRating - 1]--;
                                if (previousRating >= 7 && application.getLikesCount() > 0)
                                    application.setLikesCount(application.getLikesCount() - 1);
                            }

                            int reviewCount = application.getReviewCount();
                            int newRatingCount = ratingCount;
                            if (previousRating > 0 && addedRating <= 0) {
                                reviewCount -= previousComment.getCommentText() != null
                                        ? previousComment.getCommentText().length() : 0;
                                newRatingCount--;
                            }
                            if (previousRating <= 0 && addedRating > 0) {
                                reviewCount += addedComment.getCommentText() != null
                                        ? addedComment.getCommentText().length() : 0;
                                newRatingCount++;
                            }

                            // The average is kept only when more than 4 votes remain and is
                            // otherwise reset to 0.0. For example, an average of 6.0 over 10 votes
                            // with an old vote of 4 and a new one of 8 gives (60-4+8)/10 = 6.4.
                            if (newRatingCount > 4) {
                                summaryRating = (averageRating * ratingCount - (previousRating <= 0
                                        || previousRating > 10
                                        ? 0 : previousRating))
                                        + (addedComment.getRating() > 0
                                        ? addedRating : 0);
                                application.setAverageRating(summaryRating / (newRatingCount));
                            } else {
                                application.setAverageRating(0.0);
                            }
                        }
                        handled = true;
                    }

                    // Case 2: no matching comment, but the app holds an earlier user rating in
                    // 1..10. That vote is removed, and a positive new one takes its place in the
                    // sum.
                    if (!handled && application.getUserRating() > 0 && application.getUserRating() <= 10) {
                        if (ratingCount > 0) {
                            application.getRatings()[application.getUserRating() - 1]--;
                            if (application.getUserRating() >= 7 && application.getLikesCount() > 0)
                                application.setLikesCount(application.getLikesCount() - 1);
                            // Without a positive new rating, the vote total drops by one.
                            int newRatingCount = ratingCount - (addedRating <= 0 ? 1 : 0);
                            if (newRatingCount > 4) {
                                summaryRating = (averageRating * ratingCount - (application.getUserRating()))
                                        + (addedRating <= 0
                                        ? 0 : addedRating);
                                application.setAverageRating(summaryRating / (newRatingCount));
                            } else {
                                application.setAverageRating(0.0);
                            }
                        }
                        handled = true;
                    }

                    // A positive new vote always enters the histogram. Only case 3 recomputes the
                    // average here; for example, an average of 5.0 over 5 votes plus an 8 gives
                    // (25+8)/6 = 5.5.
                    if (addedRating > 0) {
                        application.getRatings()[addedRating - 1]++;
                        ratingCount++;
                        // average rating was not recalculated above
                        if (!handled) {
                            if (ratingCount > 4) {
                                summaryRating = averageRating * (ratingCount - 1) + addedRating;
                                application.setAverageRating(summaryRating / ratingCount);
                            } else {
                                application.setAverageRating(0.0);
                            }
                        }
                    }

                    application.loadReviews();

                    // Non-positive results are stored as 0. A like is added for a rating of 7 or
                    // more, matching the removals above.
                    application.setUserRating(addedRating > 0 ? addedRating : 0);
                    if (addedRating >= 7) {
                        application.setLikesCount(application.getLikesCount() + 1);
                    }
                    List<Review> reviews = application.getReviews();
                    int count = 0;
                    // Null reviews, reviews with neither text nor subject, and reviews without a
                    // user are removed from the loaded list. The rest make up the new review
                    // count.
                    if (reviews != null && reviews.size() > 0) {
                        Iterator<Review> it = reviews.iterator();
                        while (it.hasNext()) {
                            Review review = it.next();
                            if (review == null) {
                                it.remove();
                                continue;
                            }
                            if ((review.getCommentText() == null || review.getCommentText().equals(""))
                                    && (review.getCommentSubj() == null || review.getCommentSubj().equals(""))) {
                                it.remove();
                                continue;
                            } else {
                                if (review.getUser() == null) {
                                    it.remove();
                                    continue;
                                }
                                count++;
                            }
                        }
                    }
                    application.setReviewCount(count);
                    application.save(false);
                    VoteApplicationContainer.getInstance().userDontWantVote(application.getProgramId());
                    success();
                    return;
                }
            }
        }
        // Reached when the response is missing or of another type, carries neither a comment nor a
        // rating, or the program is not cached locally.
        failed();
    }
}
