package com.skt.usp.ucp.api;

import com.skp.seio.ICPService;
import com.skt.usp.tools.common.USPIllegarCompPermissionException;

/**
 * What a connected UCP component shares: the SEIO agent's UCPService and the service ID it
 * serves.
 */
public class GlobalRepository {
	private final ICPService cpService;
	private final String stId;

	GlobalRepository(ICPService cpService, String stId) {
		this.cpService = cpService;
		this.stId = stId;
	}

	public ICPService getCPService() {
		return cpService;
	}

	/** Throws unless the UCPService lets this service ID use the component. */
	public void checkPermissionComponents(String compId) throws USPIllegarCompPermissionException {
		try {
			for (String permitted : cpService.getPermittedComponents(stId)) {
				if (permitted.equals(compId)) {
					return;
				}
			}
		} catch (Exception e) {
			throw new USPIllegarCompPermissionException("permission check failed: " + e.getMessage());
		}
		throw new USPIllegarCompPermissionException("component " + compId + " not permitted for " + stId);
	}
}
