/*
 * Holds the schedule, amount and card fields shared by the requests that create and update a
 * recurring payment, on top of the order and customer fields inherited from
 * RecurringPaymentOrderData. Each getter carries an ARequestParameter annotation with the
 * parameter name, usually a hyphenated alias, and sometimes limits. The card getters also add
 * RequiredValidationOptions naming the Creation group. RecurringPaymentForCreation declares
 * Creation as its default validation group and RecurringPaymentForUpdate declares none, so both
 * requests share the same annotations.
 */
package com.ixrenor.paynet.processing.request.rp;

import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.RequiredValidationOptions;

import java.math.BigDecimal;
import java.util.Date;

import static com.ixrenor.paynet.processing.request.rp.RecurringPaymentDateFormats.DATE_FORMAT;

/**
 * Abstract and without an ARequestOperation of its own; the concrete subclasses supply the
 * operation, API path and signature type.
 */
public abstract class RecurringPaymentForCreateUpdate extends RecurringPaymentOrderData {

    /**
     * Free-form schedule unit, capped at 32 characters by its getter annotation; no alias is
     * declared for it.
     */
    private String period;

    /**
     * Boxed Integer, so an interval that was never set stays null rather than reading as 0.
     */
    private Integer interval;

    /**
     * Both schedule dates are read with DATE_FORMAT, the dotted day.month.four-digit-year pattern,
     * under either the underscore or the hyphen name.
     */
    private Date startDate;

    private Date finishDate;

    /**
     * Boxed like interval, so null means the parameter was not given.
     */
    private Integer maxRepeatsNumber;

    /**
     * Three ways to state the charge sit side by side, each nullable: a fixed amount under the
     * plain name "amount", a from/to range, and a sequence string of up to 255 characters.
     */
    private BigDecimal exactAmount;

    private BigDecimal amountRangeMinimum;

    private BigDecimal amountRangeMaximum;

    private String amountSequence;

    /**
     * Card fields; every card getter except cvv2 lists Creation under RequiredValidationOptions.
     */
    private String cardPrintedName;

    private String creditCardNumber;

    private Integer expireMonth;

    private Integer expireYear;

    private String cvv2;

    /**
     * @return the period
     */
    @ARequestParameter(name = "period", max = 32)
    public String getPeriod() {
        return period;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Only the parameter name is declared, with no alias, length or range limit.
     */
    @ARequestParameter(name = "interval")
    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    /**
     * @return the startDate
     */
    @ARequestParameter(name = "start_date", aliases = {"start-date"}, dateFormat = DATE_FORMAT)
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the finishDate
     */
    @ARequestParameter(name = "finish_date", aliases = {"finish-date"}, dateFormat = DATE_FORMAT)
    public Date getFinishDate() {
        return finishDate;
    }

    /**
     * @param finishDate the finishDate to set
     */
    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * @return the maxRepeatsNumber
     */
    @ARequestParameter(name = "max_repeats_number", aliases = {"max-repeats-number"})
    public Integer getMaxRepeatsNumber() {
        return maxRepeatsNumber;
    }

    /**
     * @param maxRepeatsNumber the maxRepeatsNumber to set
     */
    public void setMaxRepeatsNumber(Integer maxRepeatsNumber) {
        this.maxRepeatsNumber = maxRepeatsNumber;
    }

    /**
     * @return the exactAmount
     */
    @ARequestParameter(name = "amount")
    public BigDecimal getExactAmount() {
        return exactAmount;
    }

    /**
     * @param exactAmount the exactAmount to set
     */
    public void setExactAmount(BigDecimal exactAmount) {
        this.exactAmount = exactAmount;
    }

    /**
     * @return the amountRangeMinimum
     */
    @ARequestParameter(name = "amount_from", aliases = {"amount-from"})
    public BigDecimal getAmountRangeMinimum() {
        return amountRangeMinimum;
    }

    /**
     * @param amountRangeMinimum the amountRangeMinimum to set
     */
    public void setAmountRangeMinimum(BigDecimal amountRangeMinimum) {
        this.amountRangeMinimum = amountRangeMinimum;
    }

    /**
     * @return the amountRangeMaximum
     */
    @ARequestParameter(name = "amount_to", aliases = {"amount-to"})
    public BigDecimal getAmountRangeMaximum() {
        return amountRangeMaximum;
    }

    /**
     * @param amountRangeMaximum the amountRangeMaximum to set
     */
    public void setAmountRangeMaximum(BigDecimal amountRangeMaximum) {
        this.amountRangeMaximum = amountRangeMaximum;
    }

    /**
     * @return the amountSequence
     */
    @ARequestParameter(name = "amount_sequence", aliases = {"amount-sequence"}, max = 255)
    public String getAmountSequence() {
        return amountSequence;
    }

    /**
     * @param amountSequence the amountSequence to set
     */
    public void setAmountSequence(String amountSequence) {
        this.amountSequence = amountSequence;
    }

    /**
     * Up to 128 characters and listed for the Creation group, the default group of
     * RecurringPaymentForCreation.
     */
    @ARequestParameter(name = "card_printed_name", aliases = {"card-printed-name"}, max = 128)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getCardPrintedName() {
        return cardPrintedName;
    }

    public void setCardPrintedName(String cardPrintedName) {
        this.cardPrintedName = cardPrintedName;
    }

    /**
     * Carries required = true as well as the Creation group, and is marked digits only with min 13
     * and max 19.
     */
    @ARequestParameter(name = "credit_card_number", aliases = {"credit-card-number"}, required = true, digitsonly = true, min = 13, max = 19)
    @RequiredValidationOptions(groups = {Creation.class})
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    /**
     * An Integer field that is still marked digitsonly, with min 1 and max 2, and tied to the
     * Creation group like the card number.
     */
    @ARequestParameter(name = "expire_month", aliases = {"expire-month"}, digitsonly = true, min = 1, max = 2)
    @RequiredValidationOptions(groups = {Creation.class})
    public Integer getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(Integer expireMonth) {
        this.expireMonth = expireMonth;
    }

    /**
     * Same digit-only marking as the month, but min and max are both 4 instead of the month's 1 to
     * 2 span.
     */
    @ARequestParameter(name = "expire_year", aliases = {"expire-year"}, digitsonly = true, min = 4, max = 4)
    @RequiredValidationOptions(groups = {Creation.class})
    public Integer getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(Integer expireYear) {
        this.expireYear = expireYear;
    }

    /**
     * Digits only, with min 3 and max 4; unlike the other card getters it names no validation
     * group.
     */
    @ARequestParameter(name = "cvv2", min = 3, max = 4, digitsonly = true)
    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }
}
