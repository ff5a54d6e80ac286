/*
 * Adds nothing to RecommendationsPagerActivity and gives it a second activity class name.
 */
package com.telbenix.androidinformer;

public class SearchActivity extends RecommendationsPagerActivity {
}
