/*
 * Empty implementation of Response that adds no fields or methods.
 */
package com.velvidor.apilIb.api;

import com.velvidor.framework.network.Response;

public class ResponseStub implements Response
{
}
