/*
 * Axis service locator that builds IntegracaoLeaoSoapBindingStub instances for the single
 * IntegracaoLeao port. The default address is the url.base entry of ws.properties, read through
 * the CarregaPropertiesWS singleton when the locator is created. It can be replaced per instance
 * with setEndpointAddress before stubs are requested. Each get call makes a new stub that uses the
 * current address and takes the WSDD service name as its port name, while stubs built earlier keep
 * their address.
 */
package leao.integracao.sliic.com;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import leao.integracao.sliic.common.CarregaPropertiesWS;
import leao.integracao.sliic.util.ConstantesWS;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class IntegracaoLeaoWSMServiceLocator extends Service implements IntegracaoLeaoWSMService {

    public IntegracaoLeaoWSMServiceLocator() {
    }


    public IntegracaoLeaoWSMServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public IntegracaoLeaoWSMServiceLocator(java.lang.String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Endpoint address read from ws.properties
    private java.lang.String IntegracaoLeao_address = CarregaPropertiesWS.getInstance().getProperty(ConstantesWS.URL_BASE);
    public java.lang.String getIntegracaoLeaoAddress() {
        return IntegracaoLeao_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String IntegracaoLeaoWSDDServiceName = "IntegracaoLeao";

    public java.lang.String getIntegracaoLeaoWSDDServiceName() {
        return IntegracaoLeaoWSDDServiceName;
    }

    public void setIntegracaoLeaoWSDDServiceName(java.lang.String name) {
        IntegracaoLeaoWSDDServiceName = name;
    }

    public IntegracaoLeaoWSM getIntegracaoLeao() throws ServiceException {
       URL endpoint;
        try {
            // A malformed url.base value fails here and surfaces as a ServiceException, which
            // IntegracaoLeaoWSMProxy keeps as its init error.
            endpoint = new URL(IntegracaoLeao_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getIntegracaoLeao(endpoint);
    }

    public IntegracaoLeaoWSM getIntegracaoLeao(URL portAddress) throws ServiceException {
        try {
            IntegracaoLeaoSoapBindingStub _stub = new IntegracaoLeaoSoapBindingStub(portAddress, this);
            _stub.setPortName(getIntegracaoLeaoWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault from stub creation is not reported; callers get null and must check for
            // it, as the proxy does.
            return null;
        }
    }

    public void setIntegracaoLeaoEndpointAddress(java.lang.String address) {
        IntegracaoLeao_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts IntegracaoLeaoWSM or any subtype; a null class makes isAssignableFrom throw,
            // and the catch below wraps that as a ServiceException.
            if (leao.integracao.sliic.com.IntegracaoLeaoWSM.class.isAssignableFrom(serviceEndpointInterface)) {
                IntegracaoLeaoSoapBindingStub _stub = new IntegracaoLeaoSoapBindingStub(new URL(IntegracaoLeao_address), this);
                _stub.setPortName(getIntegracaoLeaoWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure here, including a malformed address, becomes a ServiceException, unlike
            // getIntegracaoLeao(URL), which returns null on an AxisFault.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name and interface, get the stub implementation.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace matches; this path ignores
        // serviceEndpointInterface and can return null.
        if ("IntegracaoLeao".equals(inputPortName)) {
            return getIntegracaoLeao();
        }
        else  {
            // Other port names still get the IntegracaoLeao stub if the interface fits, and the
            // stub is then renamed to the requested QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("com.sliic.integracao.leao", "IntegracaoLeaoWSMService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // Built once on first use; the set always holds just the one QName.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("com.sliic.integracao.leao", "IntegracaoLeao"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws ServiceException {

// Matches the bare port name only, and the address set here applies only to stubs created
// afterwards.
if ("IntegracaoLeao".equals(portName)) {
            setIntegracaoLeaoEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, java.lang.String address) throws ServiceException {
        // The namespace of portName is dropped, so only its local part selects the port.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
