/*
 * Axis SOAP client for the two expedition operations, sending each call to the endpoint URL held
 * by the stub. Both operations build their Call through criaCall, which sets the target address,
 * an optional port name, the operation's qualified name and the three IN parameters. Each
 * operation then sets its own return type and invokes with usuario, senha and numeroOE in that
 * order. A fresh Call is created for every invocation.
 */
package leao.integracao.sliic.com;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Axis client binding stub: each operation is an rpc/encoded SOAP 1.1 call to the stub's
 * current endpoint. A fault from the server reaches the caller as the AxisFault.
 */
public class IntegracaoLeaoSoapBindingStub extends Stub implements IntegracaoLeaoWSM {
	// Same namespace as the locator's getServiceName and getPorts.
	private static final String NAMESPACE = "com.sliic.integracao.leao";

	/**
	 * Stores the address in the inherited cachedEndpoint field, which criaCall reads again on
	 * every call.
	 */
	public IntegracaoLeaoSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super.service = service;
		super.cachedEndpoint = endpointURL;
	}

	private Call criaCall(String operacao) throws RemoteException {
		Call _call;
		try {
			// A ServiceException is wrapped in an AxisFault so that callers only ever have to
			// handle RemoteException.
			_call = _createCall();
		} catch (ServiceException e) {
			throw new AxisFault("Failure trying to get the Call object", e);
		}
		_call.setTargetEndpointAddress(cachedEndpoint);
		// cachedPortName stays null unless a port name was set on the stub, and then the call goes
		// without one.
		if (cachedPortName != null)
			_call.setPortName(cachedPortName);
		_call.setOperationName(new QName(NAMESPACE, operacao));
		// This declaration order must match the Object arrays built in both operations, with
		// numeroOE sent as xsd:long.
		_call.addParameter("usuario", XMLType.XSD_STRING, ParameterMode.IN);
		_call.addParameter("senha", XMLType.XSD_STRING, ParameterMode.IN);
		_call.addParameter("numeroOE", XMLType.XSD_LONG, ParameterMode.IN);
		return _call;
	}

	public String obtemMapaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException {
		Call _call = criaCall("obtemMapaExpedicao");
		_call.setReturnType(XMLType.XSD_STRING, String.class);
		// numeroOE is autoboxed to Long to fill the argument array.
		return (String) _call.invoke(new Object[] { usuario, senha, numeroOE });
	}

	public OcorrenciaExpedicao[] obtemOcorrenciasDaExpedicao(String usuario, String senha, long numeroOE) throws RemoteException {
		Call _call = criaCall("obtemOcorrenciasDaExpedicao");
		QName tipo = new QName(NAMESPACE, "OcorrenciaExpedicao");
		QName tipoArray = new QName(NAMESPACE, "ArrayOfOcorrenciaExpedicao");
		// Without these two mappings Axis could not turn the returned ArrayOfOcorrenciaExpedicao
		// into OcorrenciaExpedicao beans, which the bean factories fill through their getter and
		// setter pairs.
		_call.registerTypeMapping(OcorrenciaExpedicao.class, tipo,
				BeanSerializerFactory.class, BeanDeserializerFactory.class);
		_call.registerTypeMapping(OcorrenciaExpedicao[].class, tipoArray,
				ArraySerializerFactory.class, ArrayDeserializerFactory.class);
		_call.setReturnType(tipoArray, OcorrenciaExpedicao[].class);
		return (OcorrenciaExpedicao[]) _call.invoke(new Object[] { usuario, senha, numeroOE });
	}
}
