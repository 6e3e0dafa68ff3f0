/*
 * Bean pairing an integer vote with a device id; the vote is 0 until set.
 */
package com.dradato.polydata;

public class VoteRequest {

    protected int vote;

    protected String deviceId;

    @Override
    public String toString() {
        // Quotes the device id but not the vote, as in VoteRequest{vote=1, deviceId='abc'}.
        return "VoteRequest{" +
                "vote=" + vote +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
