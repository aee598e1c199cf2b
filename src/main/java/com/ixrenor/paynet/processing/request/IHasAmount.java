/*
 * A read-only view of one BigDecimal amount; no setter is declared.
 */
package com.ixrenor.paynet.processing.request;

import java.math.BigDecimal;

public interface IHasAmount {

    BigDecimal getAmount();
}
