/*
 * Wraps the SOAP stub built by IntegracaoLeaoWSMServiceLocator so callers can use
 * IntegracaoLeaoWSM without setting up the locator themselves. Construction tries once to build
 * the stub. Each service call retries that build if the stub is still null, and then delegates to
 * it. The endpoint is either pushed into the stub, when one is given, or read back from it, so
 * getEndpoint reports the address in use.
 */
package leao.integracao.sliic.com;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class IntegracaoLeaoWSMProxy implements IntegracaoLeaoWSM {
	private String _endpoint = null;
	private IntegracaoLeaoWSM integracaoLeaoWSM = null;
	/**
	 * Holds the last ServiceException from building the stub; it stays null when the locator
	 * returns null without throwing, as it does on an AxisFault.
	 */
	private ServiceException erroInicializacao = null;

	public IntegracaoLeaoWSMProxy() {
		_initIntegracaoLeaoWSMProxy();
	}

	public IntegracaoLeaoWSMProxy(String endpoint) {
		_endpoint = endpoint;
		_initIntegracaoLeaoWSMProxy();
	}

	private void _initIntegracaoLeaoWSMProxy() {
		try {
			integracaoLeaoWSM = (new IntegracaoLeaoWSMServiceLocator())
					.getIntegracaoLeao();
			if (integracaoLeaoWSM != null) {
				// An explicit endpoint overrides the locator's url.base address; otherwise the
				// stub's address is copied back so that getEndpoint is not left null.
				if (_endpoint != null)
					((Stub) integracaoLeaoWSM)
							._setProperty(
									"javax.xml.rpc.service.endpoint.address",
									_endpoint);
				else
					_endpoint = (String) ((Stub) integracaoLeaoWSM)
							._getProperty("javax.xml.rpc.service.endpoint.address");
			}

		} catch (ServiceException serviceException) {
			erroInicializacao = serviceException;
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		// Before a stub exists the new endpoint is only stored, and a later init applies it to the
		// stub it builds.
		if (integracaoLeaoWSM != null)
			((Stub) integracaoLeaoWSM)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);

	}

	public IntegracaoLeaoWSM getIntegracaoLeaoWSM() {
		if (integracaoLeaoWSM == null)
			_initIntegracaoLeaoWSMProxy();
		return integracaoLeaoWSM;
	}

	public String obtemMapaExpedicao(String usuario, String senha,
			long numeroOE) throws RemoteException {
		if (integracaoLeaoWSM == null)
			_initIntegracaoLeaoWSMProxy();
		// With no stub, the cause kept by init is reported instead of a NullPointerException.
		if (integracaoLeaoWSM == null)
			throw new RemoteException("Stub do servi\u00e7o n\u00e3o criado", erroInicializacao);
		return integracaoLeaoWSM.obtemMapaExpedicao(usuario, senha, numeroOE);
	}

	public OcorrenciaExpedicao[] obtemOcorrenciasDaExpedicao(String usuario, String senha,
			long numeroOE) throws RemoteException {
		if (integracaoLeaoWSM == null)
			_initIntegracaoLeaoWSMProxy();
		if (integracaoLeaoWSM == null)
			throw new RemoteException("Stub do servi\u00e7o n\u00e3o criado", erroInicializacao);
		return integracaoLeaoWSM.obtemOcorrenciasDaExpedicao(usuario, senha, numeroOE);
	}


}
