package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.ORM.Recommendation;
import com.telbenix.androidinformer.protocol.RemoveRecommendationRequest;

public class CommandDeleteRecommendation extends NetworkCommand {

    private final Recommendation recommendation;

    /**
     * Command deletes one recommendation from the server
     * @param parent parent command
     * @param recommendation object for delete
     */
    public CommandDeleteRecommendation(ICommand parent, Recommendation recommendation) {
        super(parent);
        this.recommendation = recommendation;
    }

    @Override
    protected void doInBackground() {
        // Only a null from sendRequest counts as failure. Any non-null response is a success,
        // whatever its type.
        if (sendRequest(new RemoveRecommendationRequest(recommendation.getProgramId())) == null) {
            failed();
        } else
            success();
    }
}
