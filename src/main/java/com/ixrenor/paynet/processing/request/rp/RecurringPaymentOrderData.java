package com.ixrenor.paynet.processing.request.rp;

import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ASystemParameter;
import com.ixrenor.paynet.processing.validation.RequiredValidationOptions;

import java.util.Date;

import static com.ixrenor.paynet.processing.request.rp.RecurringPaymentDateFormats.DATE_FORMAT;

/**
 * Customer and order fields shared by the create, update and process requests. Most getters name
 * only the Creation group. Currency is the one field that also names Processing, the default group
 * of RecurringPaymentToProcess.
 */
public abstract class RecurringPaymentOrderData extends AbstractRequest {

    /**
     * Accepted under client_orderid and two hyphenated spellings. It is also marked required apart
     * from the Creation group, and the accessors override AbstractRequest.
     */
    private String clientOrderId;

    /**
     * The alias payment-description does not follow the snake/hyphen pairing of the other names.
     * Old clients sending that name still fill this field.
     */
    private String orderDescription;

    private String firstName;

    private String lastName;

    private String streetAddress;

    private String city;

    private String zipCode;

    /**
     * Declared exactly two characters long, while state allows two or three.
     */
    private String countryCode;

    private String stateCode;

    private String phone;

    private String email;

    /**
     * The declared bounds of 7 and 45 match the shortest dotted IPv4 text form and the longest
     * IPv6 text form, the one with an embedded IPv4 tail.
     */
    private String customerIp;

    /**
     * Exactly three characters. This is the only field named in both Creation and Processing, so
     * it is the one customer field tied to process requests as well.
     */
    private String currencyCode;

    private String purpose;

    /**
     * Overrides the AbstractRequest accessor so the parameter name, alias and 1024 limit apply to
     * it.
     */
    private String notifyUrl;

    /**
     * Optional in every group. Only a 32 character limit is declared.
     */
    private String ssn;

    /**
     * Read with the same DATE_FORMAT as the schedule dates.
     */
    private Date birthday;

    /**
     * Returns client_orderid
     */
    @Override
    @ARequestParameter(name = "client_orderid", aliases = {"client-orderid", "client-order-id"}, max = 128,
        required = true)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getClientOrderId() {
        return clientOrderId;
    }

    /**
     * Sets client_orderid value.
     */
    @Override
    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * @return the orderDescription
     */
    @ARequestParameter(name = "order_desc", aliases = "payment-description", max = 65535)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getOrderDescription() {
        return orderDescription;
    }

    /**
     * @param orderDescription the orderDescription to set
     */
    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    /**
     * @return the firstName
     */
    @ARequestParameter(name = "first_name", aliases = "first-name", max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the lastName
     */
    @ARequestParameter(name = "last_name", aliases = "last-name", max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return the streetAddress
     */
    @ARequestParameter(name = "address1", max = 256)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getStreetAddress() {
        return streetAddress;
    }

    /**
     * @param streetAddress the streetAddress to set
     */
    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    /**
     * @return the city
     */
    @ARequestParameter(name = "city", max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return the zipCode
     */
    @ARequestParameter(name = "zip_code", aliases = "zip-code", max = 10)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getZipCode() {
        return zipCode;
    }

    /**
     * @param zipCode the zipCode to set
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * @return the countryCode
     */
    @ARequestParameter(name = "country", min = 2, max = 2)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode the countryCode to set
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return the stateCode
     */
    @ARequestParameter(name = "state", min = 2, max = 3)
    public String getStateCode() {
        return stateCode;
    }

    /**
     * @param stateCode the stateCode to set
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * @return the phone
     */
    @ARequestParameter(name = "phone", max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return the email
     */
    @ARequestParameter(name = "email", max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the customerIp
     */
    @ARequestParameter(name = "customer_ip", aliases = "customer-ip", max = 45, min = 7)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getCustomerIp() {
        return customerIp;
    }

    /**
     * @param customerIp the customerIp to set
     */
    public void setCustomerIp(String customerIp) {
        this.customerIp = customerIp;
    }

    /**
     * @return the currencyCode
     */
    @ARequestParameter(name = "currency", min = 3, max = 3)
    @RequiredValidationOptions(groups = {Creation.class, Processing.class})
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the purpose
     */
    @ARequestParameter(name = "purpose", max = 128)
    public String getPurpose() {
        return purpose;
    }

    /**
     * @param purpose the purpose to set
     */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * @return the notifyUrl
     */
    @Override
    @ARequestParameter(name = "notify_url", aliases = "notify-url", max = 1024)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * @param notifyUrl the notifyUrl to set
     */
    @Override
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * @return the ssn
     */
    @ARequestParameter(name = "ssn", max = 32)
    public String getSsn() {
        return ssn;
    }

    /**
     * @param ssn the ssn to set
     */
    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    /**
     * @return the birthday
     */
    @ARequestParameter(name = "birthday", dateFormat = DATE_FORMAT)
    public Date getBirthday() {
        return birthday;
    }

    /**
     * @param birthday the birthday to set
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns control
     */
    @Override
    @ARequestParameter(name = "control")
    @ASystemParameter
    public String getControl() {
        // Overridden only to attach the parameter and system-parameter annotations. The stored
        // value still comes from AbstractRequest.
        return super.getControl();
    }
}
