package com.calverex.smart.api.service;

/**
 * The base class of every service registered in {@link com.calverex.smart.api.MicroContext}.
 */
public abstract class MicroService {
}
