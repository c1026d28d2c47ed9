package com.selmeza.tazcara.model.response;

import jb.b_2;

/**
 * Payment session data from the server. Keys mix snake_case and camelCase and must match the
 * payload exactly, so a key such as paymentCode here differs from payment_code in Booking. amount
 * and extraFeesPerTransaction are primitives and read 0 when unset; organizationId is boxed and
 * may be null. tickets is a single string here, not a ticket list.
 */
public class ZaltevexResponse {

    @b_2("access_token")
    private String accessToken;
    @b_2("amount")
    private double amount;
    @b_2("command")
    private String command;
    @b_2("currency")
    private String currency;
    @b_2("customer_email")
    private String customerEmail;
    @b_2("extraFeesPerTransaction")
    private double extraFeesPerTransaction;
    @b_2("merchant")
    private String merchant;
    @b_2("merchant_reference")
    private String merchantReference;
    @b_2("orderExpiry")
    private String orderExpiry;
    /**
     * Boxed, so getOrganizationId can return null.
     */
    @b_2("organization_id")
    private Integer organizationId;
    @b_2("payment_method")
    private String paymentMethod;
    @b_2("paymentCode")
    private String paymentCode;
    @b_2("remember_me")
    private String rememberMe;
    @b_2("sessionId")
    private String sessionID;
    @b_2("signature")
    private String signature;
    @b_2("status")
    private String status;
    @b_2("ticket_type")
    private String ticketType;
    @b_2("tickets")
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
