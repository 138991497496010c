/*
 * Outcome of a ticket return: a success flag plus either the refund amount or the joined error
 * text.
 */
package ru.zalvitix.takebusapp.network.races;

public class ReturnTicketData {
    private boolean success;
    /**
     * Stays 0 when built from an error or a success flag alone.
     */
    private double refund;
    /**
     * Defaults to empty, so the refund and success-only constructors leave a non-null description.
     */
    private String errorDescription = "";

    public ReturnTicketData(double refund, boolean success) {
        this.refund = refund;
        this.success = success;
    }

    public ReturnTicketData(String errorDescription, boolean success) {
        this.errorDescription = errorDescription;
        this.success = success;
    }

    public ReturnTicketData(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public double getRefund() {
        return refund;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
