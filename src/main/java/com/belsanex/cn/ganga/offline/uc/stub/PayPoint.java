/*
 * One purchasable item read by ConfigLoader. It holds a pay code for each carrier group, an
 * integer price and rate (PayAdapter sends price * rate / 100), and the product name.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

public final class PayPoint {

	public int payPointId;
	public int rate;
	public String cmccPayCode;
	public String egamePayCode;
	public String wostorePayCode;
	public int price;

	public String productName;
}
