/*
 * Gson-mapped payment response holding session, token, merchant, order, amount and ticket data as
 * received. Each field has its own @SerializedName key, and the keys mix snake_case such as
 * access_token and merchant_reference with camelCase such as sessionId, orderExpiry and
 * paymentCode, so each must match the JSON spelling exactly. The class only stores and returns
 * values; nothing here checks the signature or the status.
 */
package com.selmeza.tazcara.model.response;

import com.google.gson.annotations.SerializedName;

public class ZaltevexResponse implements java.io.Serializable {

    @SerializedName("access_token")
    private String accessToken;
    /**
     * A double, so a missing amount stays 0.0; the same holds for extraFeesPerTransaction.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("command")
    private String command;
    @SerializedName("currency")
    private String currency;
    @SerializedName("customer_email")
    private String customerEmail;
    @SerializedName("extraFeesPerTransaction")
    private double extraFeesPerTransaction;
    @SerializedName("merchant")
    private String merchant;
    @SerializedName("merchant_reference")
    private String merchantReference;
    /**
     * Kept as raw text; nothing here parses it into a time.
     */
    @SerializedName("orderExpiry")
    private String orderExpiry;
    /**
     * Integer rather than int, so an absent organization_id stays null instead of becoming 0.
     */
    @SerializedName("organization_id")
    private Integer organizationId;
    @SerializedName("payment_method")
    private String paymentMethod;
    /**
     * The key is paymentCode here but payment_code in Booking, so the two classes read different
     * spellings of this value.
     */
    @SerializedName("paymentCode")
    private String paymentCode;
    /**
     * A String rather than a boolean, so the text is passed through exactly as received.
     */
    @SerializedName("remember_me")
    private String rememberMe;
    /**
     * The field sessionID reads from the key sessionId; the accessor names follow the field, not
     * the key.
     */
    @SerializedName("sessionId")
    private String sessionID;
    @SerializedName("signature")
    private String signature;
    /**
     * Text here, unlike the integer status in CardRechargeHistory.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("ticket_type")
    private String ticketType;
    /**
     * A single String here rather than a list as in Booking, so any structure inside it is left to
     * callers to read.
     */
    @SerializedName("tickets")
    private String tickets;

    public String getAccessToken() {
        return accessToken;
    }

    public double getAmount() {
        return amount;
    }

    public String getCommand() {
        return command;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public double getExtraFeesPerTransaction() {
        return extraFeesPerTransaction;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getOrderExpiry() {
        return orderExpiry;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTickets() {
        return tickets;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setExtraFeesPerTransaction(double extraFeesPerTransaction) {
        this.extraFeesPerTransaction = extraFeesPerTransaction;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setOrderExpiry(String orderExpiry) {
        this.orderExpiry = orderExpiry;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

}
