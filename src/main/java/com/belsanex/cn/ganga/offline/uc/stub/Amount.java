/*
 * Wraps a BigDecimal so PayAdapter can chain its order-amount arithmetic through the
 * package-private value field.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import java.math.BigDecimal;

public final class Amount {

	BigDecimal value;

	Amount(BigDecimal value) {
		this.value = value;
	}
}
