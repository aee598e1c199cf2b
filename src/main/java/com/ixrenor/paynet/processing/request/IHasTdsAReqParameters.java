/*
 * Two String getters: a notification URL and a challenge window size.
 */
package com.ixrenor.paynet.processing.request;

public interface IHasTdsAReqParameters {

    String getTdsAReqNotificationUrl();

    String getTdsChallengeWindowSize();
}
