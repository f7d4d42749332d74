package com.calrenor.ms.adapter.call;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the remote call adapter of other services; the parts only inject it.
 */
@Service
public class RemoteCallService {
}
